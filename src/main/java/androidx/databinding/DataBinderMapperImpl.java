package androidx.databinding;

/**
 * The app's merged mapper, as the data-binding compiler generates it: DataBindingUtil binds every layout
 * through the mappers of the app's modules added here (and the mappers they depend on).
 */
public class DataBinderMapperImpl extends MergedDataBinderMapper {
    DataBinderMapperImpl() {
        addMapper(new com.example.module_desktop.DataBinderMapperImpl());
        addMapper(new com.example.speed.DataBinderMapperImpl());
        addMapper(new com.vellafen.module.wifi.DataBinderMapperImpl());
        addMapper(new com.vellafen.groupapp.compatlib.DataBinderMapperImpl());
    }
}
