// Replacement of the easing library's curve names (not served by a registry): the one curve the app uses.
package easing;

public enum EaseType {
    ELASTIC_IN_OUT
}
