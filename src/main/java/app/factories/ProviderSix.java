/*
 * Each get call returns a new SubcomponentFactorySix, created as an inner instance of the held
 * AppComponent.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderSix implements Provider<Object>  {
    public final AppComponent component;

    public ProviderSix(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactorySix(null);
    }
}
