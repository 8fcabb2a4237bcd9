/*
 * Stand-in for the ksoap2-android library: writes the request object as a SOAP 1.1
 * envelope and reads the reply's response element back.
 */
package org.ksoap2.serialization;

import org.ksoap2.SoapEnvelope;
import org.xmlpull.v1.XmlPullParser;
import org.xmlpull.v1.XmlPullParserException;
import org.xmlpull.v1.XmlPullParserFactory;

import java.io.IOException;
import java.io.InputStream;

public class SoapSerializationEnvelope extends SoapEnvelope {

    /** Writes the parameters in the method's namespace, as a .NET web service reads them. */
    public boolean dotNet;

    public SoapSerializationEnvelope(int version) {
        super(version);
    }

    /** The first value inside the reply's response element, or null when it holds none. */
    public Object getResponse() {
        SoapObject response = (SoapObject) bodyIn;
        return response == null || response.getPropertyCount() == 0 ? null : response.getProperty(0);
    }

    public String toXml() {
        SoapObject request = (SoapObject) bodyOut;
        String element = dotNet ? request.getName() : "n0:" + request.getName();
        StringBuilder xml = new StringBuilder("<?xml version=\"1.0\" encoding=\"utf-8\"?>")
                .append("<v:Envelope xmlns:v=\"").append(ENV).append("\" xmlns:i=\"").append(XSI).append("\"><v:Body><")
                .append(element).append(dotNet ? " xmlns=\"" : " xmlns:n0=\"").append(escape(request.getNamespace())).append("\">");
        for (int i = 0; i < request.getPropertyCount(); i++) {
            PropertyInfo property = request.getPropertyInfo(i);
            xml.append('<').append(property.getName());
            if (property.getValue() == null) {
                xml.append(" i:nil=\"true\" />");
            } else {
                xml.append('>').append(escape(property.getValue().toString())).append("</").append(property.getName()).append('>');
            }
        }
        return xml.append("</").append(element).append("></v:Body></v:Envelope>").toString();
    }

    /**
     * Reads a reply envelope into bodyIn: the body's element with each child as a SoapPrimitive.
     * A SOAP fault is an IOException, as ksoap2's SoapFault is.
     */
    public void parse(InputStream in) throws IOException, XmlPullParserException {
        XmlPullParser parser = XmlPullParserFactory.newInstance().newPullParser();
        parser.setFeature(XmlPullParser.FEATURE_PROCESS_NAMESPACES, true);
        parser.setInput(in, null);
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, ENV, "Envelope");
        while (parser.nextTag() == XmlPullParser.START_TAG && !"Body".equals(parser.getName())) {
            skip(parser);
        }
        parser.require(XmlPullParser.START_TAG, ENV, "Body");
        parser.nextTag();
        parser.require(XmlPullParser.START_TAG, null, null);
        SoapObject response = new SoapObject(parser.getNamespace(), parser.getName());
        boolean fault = ENV.equals(parser.getNamespace()) && "Fault".equals(parser.getName());
        while (parser.nextTag() == XmlPullParser.START_TAG) {
            PropertyInfo property = new PropertyInfo();
            property.setName(parser.getName());
            String nil = parser.getAttributeValue(XSI, "nil");
            String namespace = parser.getNamespace();
            // nextText fails on a child that holds elements of its own, so only replies made of
            // flat text values can be read here; ksoap2 reads such nested elements into
            // SoapObjects.
            String text = parser.nextText();
            property.setValue("true".equals(nil) ? null : new SoapPrimitive(namespace, property.getName(), text));
            response.addProperty(property);
        }
        // The fault is thrown here, so call itself fails and bodyIn keeps its earlier value;
        // ksoap2 instead stores the fault in bodyIn as a SoapFault, whose faultcode and
        // faultstring can be read, and throws it from getResponse.
        if (fault) {
            throw new IOException("SOAP fault: " + response);
        }
        bodyIn = response;
    }

    private static void skip(XmlPullParser parser) throws IOException, XmlPullParserException {
        for (int depth = 1; depth > 0; ) {
            int event = parser.next();
            if (event == XmlPullParser.START_TAG) depth++;
            else if (event == XmlPullParser.END_TAG) depth--;
            else if (event == XmlPullParser.END_DOCUMENT) throw new XmlPullParserException("unexpected end of reply");
        }
    }

    private static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }
}
