package app.factories;

import di.InstanceProvider;

/**
 * Supplies a new SubcomponentFactoryThree as an inner instance of the held AppComponent.
 */
public class ProviderThree implements InstanceProvider<Object>  {
    public final AppComponent component;

    public ProviderThree(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a fresh instance; nothing is cached between calls.
        return component.new SubcomponentFactoryThree(null);
    }
}
