package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewbinding.ViewBinding;

/**
 * Base of every screen with a view binding: inflates the binding, shows its root, then runs the
 * screen's hooks in order. Back goes to {@link #closeActivity()}.
 */
public abstract class BaseActivity<VB extends ViewBinding> extends AppCompatActivity {

    public VB binding;

    public abstract VB inflateBinding();

    public abstract void setupViews();

    public abstract void initData();

    public abstract void closeActivity();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // binding is null until here, and setupViews and initData can rely on it.
        binding = inflateBinding();
        setContentView(binding.getRoot());
        setupViews();
        initData();
    }

    @Override
    public void onBackPressed() {
        // super.onBackPressed is never called, so each screen decides in closeActivity whether and
        // how to leave.
        closeActivity();
    }
}
