/*
 * Each get call returns a new SubcomponentFactoryFifteen, created as an inner instance of the held
 * AppComponent.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderFifteen implements Provider<Object>  {
    public final AppComponent component;

    public ProviderFifteen(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactoryFifteen(null);
    }
}
