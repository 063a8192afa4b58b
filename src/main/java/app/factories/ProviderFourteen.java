package app.factories;

import di.InstanceProvider;

/**
 * Supplies a new SubcomponentFactoryFourteen as an inner instance of the held AppComponent.
 */
public class ProviderFourteen implements InstanceProvider<Object>  {
    public final AppComponent component;

    public ProviderFourteen(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a fresh instance; nothing is cached between calls.
        return component.new SubcomponentFactoryFourteen(null);
    }
}
