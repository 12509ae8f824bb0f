// Stand-in for the class the Android build generates for an app's data binding (no Maven artifact
// holds it): DataBindingUtil instantiates it; it hands layouts to the app's own mapper, found by
// its package (the runtime adds ".DataBinderMapperImpl") when a binding is first asked for.
package androidx.databinding;

public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper("com.dorvazo.client");
    }
}
