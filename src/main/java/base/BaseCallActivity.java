package base;

import android.os.Bundle;

import androidx.annotation.Nullable;
import androidx.appcompat.app.AppCompatActivity;

/**
 * Base of the six incoming-call screens: shows the screen's layout, then runs its hooks in order
 * (prepare, views, helpers, listeners).
 */
public abstract class BaseCallActivity extends AppCompatActivity {

    protected abstract int getLayoutId();

    public abstract void onPrepare();

    protected abstract void initView();

    protected abstract void initCallManager();

    protected abstract void initListeners();

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(getLayoutId());
        // The hooks run after setContentView, so their view lookups work. initCallManager runs
        // after initView, so it can use the views.
        onPrepare();
        initView();
        initCallManager();
        initListeners();
    }
}
