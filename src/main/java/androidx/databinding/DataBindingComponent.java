package androidx.databinding;

/**
 * The binding component the data binding compiler makes for an app: it hands out instances of binding adapter
 * classes with instance methods. This app's adapters are all static, so it has no members.
 */
public interface DataBindingComponent {
}
