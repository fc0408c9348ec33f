// Replacement for androidx.databinding (not served): the component type the generated bindings pass along.
package androidx.databinding;

public interface DataBindingComponent {
}
