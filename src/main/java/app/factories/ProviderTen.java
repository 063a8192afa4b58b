package app.factories;

import di.InstanceProvider;

/**
 * Supplies a new SubcomponentFactoryTen as an inner instance of the held AppComponent.
 */
public class ProviderTen implements InstanceProvider<Object>  {
    public final AppComponent component;

    public ProviderTen(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a fresh instance; nothing is cached between calls.
        return component.new SubcomponentFactoryTen(null);
    }
}
