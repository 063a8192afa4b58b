/*
 * Each get call returns a new SubcomponentFactoryOne, created as an inner instance of the held
 * AppComponent.
 */
package app.factories;

import javax.inject.Provider;

public class ProviderOne implements Provider<Object> {
    public final AppComponent component;

    public ProviderOne(AppComponent component) {
        this.component = component;
    }

    @Override
    public Object get() {
        return component.new SubcomponentFactoryOne(null);
    }
}
