// Stand-in for the Places SDK's address component list (see Places).
package com.google.android.libraries.places.api.model;

import java.util.List;

public final class AddressComponents {
    private final List<AddressComponent> components;

    public AddressComponents(List<AddressComponent> components) {
        this.components = components;
    }

    public List<AddressComponent> asList() {
        return components;
    }

    @Override
    public String toString() {
        return components.toString();
    }
}
