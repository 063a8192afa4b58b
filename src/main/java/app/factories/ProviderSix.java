package app.factories;

import di.InstanceProvider;

/**
 * Supplies a new SubcomponentFactorySix as an inner instance of the held AppComponent.
 */
public class ProviderSix implements InstanceProvider<Object>  {
    public final AppComponent component;

    public ProviderSix(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        // Each call builds a fresh instance; nothing is cached between calls.
        return component.new SubcomponentFactorySix(null);
    }
}
