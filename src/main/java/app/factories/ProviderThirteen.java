package app.factories;

import di.InstanceProvider;

/**
 * Supplies a new SubcomponentFactoryThirteen as an inner instance of the held AppComponent.
 */
public class ProviderThirteen implements InstanceProvider<Object>  {
    public final AppComponent component;

    public ProviderThirteen(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a fresh instance; nothing is cached between calls.
        return component.new SubcomponentFactoryThirteen(null);
    }
}
