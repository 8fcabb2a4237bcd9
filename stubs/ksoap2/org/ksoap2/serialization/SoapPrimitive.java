/*
 * Stand-in for the ksoap2-android library: a reply value given as text.
 */
package org.ksoap2.serialization;

public class SoapPrimitive {

    String namespace;
    String name;
    String value;

    public SoapPrimitive(String namespace, String name, String value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }

    @Override
    public String toString() {
        return value;
    }
}
