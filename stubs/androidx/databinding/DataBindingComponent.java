// Stand-in for the data-binding runtime's DataBindingComponent (androidx.databinding:
// databinding-runtime is served by no registry here). The real build generates this interface with
// a getter per binding-adapter class; this app's layouts use no binding adapters, so it is empty.
package androidx.databinding;

public interface DataBindingComponent {
}
