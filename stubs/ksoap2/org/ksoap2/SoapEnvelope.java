/*
 * Stand-in for the ksoap2-android library (no registry reachable here serves it): a small
 * SOAP 1.1 client with just the members this app calls.
 */
package org.ksoap2;

/**
 * A SOAP envelope: the request put out in its body, and what the body of the reply held.
 */
public class SoapEnvelope {

    public static final int VER11 = 110;
    public static final String ENV = "http://schemas.xmlsoap.org/soap/envelope/";
    public static final String XSI = "http://www.w3.org/2001/XMLSchema-instance";

    public int version;
    public Object bodyOut;
    public Object bodyIn;

    public SoapEnvelope(int version) {
        this.version = version;
    }

    public void setOutputSoapObject(Object soapObject) {
        bodyOut = soapObject;
    }
}
