// Missing generated class of the app (the data binding compiler writes it in the app's build): the component handed
// to bindings. The app's binding adapters are all static, so it has no getters.
package androidx.databinding;

public interface DataBindingComponent {
}
