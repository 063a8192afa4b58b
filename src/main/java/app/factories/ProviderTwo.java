/*
 * Each get call returns a new SubcomponentFactoryTwo, created as an inner instance of the held
 * AppComponent.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderTwo implements Provider<Object>  {
    public final AppComponent component;

    public ProviderTwo(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactoryTwo(null);
    }
}
