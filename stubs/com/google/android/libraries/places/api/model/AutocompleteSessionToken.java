// Stand-in for the Places SDK's session token (see Places); the code only passes it on.
package com.google.android.libraries.places.api.model;

public final class AutocompleteSessionToken {
}
