// Stand-in for the androidx data binding runtime (not served): the component that generated
// bindings pass on. This app declares no binding adapters, so the component has no members.
package androidx.databinding;

public interface DataBindingComponent {
}
