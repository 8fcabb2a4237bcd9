/*
 * Stand-in for the police web service (CriminalWebService.asmx, the image upload handler
 * and the CriminalImage folder), which can't be reached from here: a small HTTP server on
 * this machine that answers SOAP 1.1 the way a .NET .asmx service does, the JSON text inside
 * <MethodResult>, with real logic over its own data: stubs/server/seed.json, kept in memory.
 */
package service;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonNull;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.w3c.dom.Element;
import org.w3c.dom.Node;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.LocalDate;
import java.time.format.DateTimeFormatter;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import javax.xml.parsers.DocumentBuilderFactory;

public class CriminalWebService {

    static final String NAMESPACE = "http://webservice.example/";
    static final String SEED = "stubs/server/seed.json";
    static final DateTimeFormatter MDY = DateTimeFormatter.ofPattern("MM/dd/yyyy");
    /** A page is the rows numbered PageRowCount to PageRowCount + PAGE_SPAN, counting from 1. */
    static final int PAGE_SPAN = 20;
    /** Days ahead within which a bound-over end date falls due. */
    static final int DUE_DAYS = 7;

    /** Every field of the records the app reads: strings absent from a record are sent empty. */
    static final String CRIMINAL_FIELDS = "CriminalId PoliceStationId CityId CriminalName CriminalLastName PoliceStation"
            + " CriminalNickName BitNo Address CriminalFatherName Age MobileNo EmailAddress PreventiveAction ActionOnSection"
            + " CriminalRecord Section BoundOverEndDate1 FirstNoticeDate SecondNoticeDate ThirdNoticeDate FourthNoticeDate"
            + " FifthNoticeDate IstagasaNo IstagasaDate BoundOverEndDate AntarinBoundOverDate Zone FinalBoundOverPeriod RowNum"
            + " ProfileImage CreatedDate UniqueNumber";
    static final String NOTIFICATION_FIELDS = "CriminalId CityId CriminalName JailDakhilDate CriminalFatherName CriminalHistory"
            + " VidhanSabhaAreaNo CrimeNo CrimeYear CriminalMobileNo RangeNo RangeYear BoothNo Section BitNo CrimeType Age"
            + " KayamiDate1 AadharCardNo Address CrimeReason BoothType PreventiveActionStartDate1 Cast CheckedDate"
            + " PreventiveActionEndDate1 PrakaranPashDate1 ModusOperandiName PoliceStation PreventiveActionEndDate"
            + " PreventiveActionDuration PrakaranPashDate RevenueCourtName CriminalImage WarrantJariDate PreventiveAction"
            + " BoundOverEndDate1 PoliceStationId ModusOperandiId Punishment AntarimAadeshDate1 WarrantJariDate1"
            + " PreventiveActionStartDate CriminalRecord CourtPashDate1 AadharCardImage AntimAadeshNo JailDakhilDate1"
            + " CriminalNickName AntarimAadeshNo ResidencePS Village_StreetName Village_StreetCode CrimeDate AntimAadeshDate1"
            + " ResidenceDistrict";
    static final String INT_FIELDS = " CriminalId PoliceStationId CityId ";

    private static CriminalWebService running;

    HttpServer server;
    JsonObject data;
    public final Map<Integer, JsonObject> criminals = new LinkedHashMap<>();
    public final Map<String, JsonObject> devices = new ConcurrentHashMap<>();
    public final Map<String, byte[]> images = new ConcurrentHashMap<>();
    int nextId;

    /**
     * Serves at the address the app is pointed at (the "pavitra.server" property), with the seed
     * data loaded afresh; a server already running here is reused and its data reloaded.
     */
    public static synchronized CriminalWebService start() throws IOException {
        if (running == null) {
            URI address = URI.create(System.getProperty("pavitra.server", "http://127.0.0.1:18765/"));
            running = new CriminalWebService();
            running.server = HttpServer.create(new InetSocketAddress(address.getHost(), address.getPort()), 0);
            running.server.createContext("/", running::handle);
            running.server.start();
        }
        running.load();
        return running;
    }

    synchronized void load() throws IOException {
        data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(SEED)), StandardCharsets.UTF_8)).getAsJsonObject();
        criminals.clear();
        devices.clear();
        images.clear();
        nextId = 0;
        for (JsonElement element : data.getAsJsonArray("criminals")) {
            JsonObject criminal = element.getAsJsonObject();
            // Seed records give their dates in days from the start: entered DaysAgo, bound over
            // until BoundOverEndInDays.
            criminal.addProperty("CreatedDate", LocalDate.now().minusDays(criminal.remove("DaysAgo").getAsInt()).format(MDY));
            if (criminal.has("BoundOverEndInDays")) {
                criminal.addProperty("BoundOverEndDate", LocalDate.now().plusDays(criminal.remove("BoundOverEndInDays").getAsInt()).format(MDY));
            }
            criminal.addProperty("ModifiedDate", criminal.get("CreatedDate").getAsString());
            int id = criminal.get("CriminalId").getAsInt();
            criminals.put(id, criminal);
            nextId = Math.max(nextId, id);
        }
    }

    void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath();
            byte[] body = exchange.getRequestBody().readAllBytes();
            if (path.endsWith(".asmx") && "POST".equals(exchange.getRequestMethod())) {
                soap(exchange, body);
            } else if (path.endsWith(".ashx") && "POST".equals(exchange.getRequestMethod())) {
                reply(exchange, 200, "text/plain", upload(exchange.getRequestHeaders().getFirst("Content-Type"), body));
            } else if (path.startsWith("/CriminalImage/") && images.containsKey(path.substring(15))) {
                reply(exchange, 200, "image/jpeg", images.get(path.substring(15)));
            } else {
                reply(exchange, 404, "text/plain", "Not Found".getBytes(StandardCharsets.UTF_8));
            }
        } finally {
            exchange.close();
        }
    }

    /** Reads the SOAP request's method and parameters and answers its result, or a fault. */
    void soap(HttpExchange exchange, byte[] body) throws IOException {
        String method;
        Map<String, String> params = new HashMap<>();
        try {
            DocumentBuilderFactory factory = DocumentBuilderFactory.newInstance();
            factory.setNamespaceAware(true);
            Element request = firstElement(factory.newDocumentBuilder().parse(new ByteArrayInputStream(body))
                    .getElementsByTagNameNS("http://schemas.xmlsoap.org/soap/envelope/", "Body").item(0));
            // The operation is taken from the body element's name, and the SOAPAction header is
            // never read, whereas an ASP.NET .asmx service by default routes on SOAPAction, so a
            // request whose header and body name different operations is handled differently here.
            method = request.getLocalName();
            for (Node n = request.getFirstChild(); n != null; n = n.getNextSibling()) {
                if (n instanceof Element) {
                    boolean nil = "true".equals(((Element) n).getAttributeNS("http://www.w3.org/2001/XMLSchema-instance", "nil"));
                    params.put(n.getLocalName(), nil ? null : n.getTextContent());
                }
            }
        } catch (Exception e) {
            fault(exchange, "soap:Client", "Unreadable request: " + e.getMessage());
            return;
        }
        String result;
        try {
            result = call(method, params);
        } catch (RuntimeException e) {
            fault(exchange, "soap:Server", "Server was unable to process request. ---> " + e);
            return;
        }
        if (result == null) {
            fault(exchange, "soap:Client", "Server did not recognize the value of HTTP Header SOAPAction: " + method);
            return;
        }
        reply(exchange, 200, "text/xml; charset=utf-8", envelope("<" + method + "Response xmlns=\"" + NAMESPACE + "\"><"
                + method + "Result>" + escape(result) + "</" + method + "Result></" + method + "Response>"));
    }

    /** The JSON answer of one operation, or null for an operation the service does not have. */
    synchronized String call(String method, Map<String, String> p) {
        switch (method) {
            case "GetLogin": return login(p.get("username"), p.get("password"));
            case "AddDeviceRegistration":
                JsonObject device = new JsonObject();
                device.addProperty("DeviceId", p.get("DeviceId"));
                device.addProperty("PoliceStationId", p.get("PoliceStationId"));
                devices.put(String.valueOf(p.get("ImeiNo")), device);
                return result("True");
            case "GetPoliceStation": return stations(p.get("CityId"));
            case "GetBooth": return booths(p.get("PoliceStationId"));
            case "GetModusOperandi": return list("ModusOperandi", data.getAsJsonArray("modusOperandi"));
            case "GetPreventiveAction":
                JsonArray actions = new JsonArray();
                for (JsonElement action : data.getAsJsonArray("preventiveActions")) {
                    JsonObject row = new JsonObject();
                    row.add("PreventiveAction", action);
                    actions.add(row);
                }
                return list("PreventiveAction", actions);
            case "GetCriminalDetailByJson": return search(JsonParser.parseString(p.get("SearchCriminalJson")).getAsJsonArray().get(0).getAsJsonObject());
            case "GetCriminalDetailBySearchDSR": return changedToday();
            case "AddCriminalByObject": return save(JsonParser.parseString(p.get("CriminalDetailMdl")).getAsJsonObject());
            case "UpdateCheckedDate": return check(p);
            case "GetBoundoverEndNotification": return boundOverEnding(p.get("PoliceStationId"));
            default: return null;
        }
    }

    String login(String username, String password) {
        for (JsonElement element : data.getAsJsonArray("users")) {
            JsonObject user = element.getAsJsonObject();
            if (user.get("username").getAsString().equalsIgnoreCase(String.valueOf(username).trim())
                    && user.get("password").getAsString().equals(password)) {
                JsonObject login = new JsonObject();
                for (String field : new String[]{"CityId", "PoliceStationId", "fname", "lname", "role"}) {
                    login.addProperty(field, user.get(field).getAsString());
                }
                JsonObject station = station(user.get("PoliceStationId").getAsInt());
                login.addProperty("PoliceStation", station == null ? "" : station.get("policestation").getAsString());
                return list("Login", single(login));
            }
        }
        return result("False");
    }

    String stations(String cityId) {
        JsonArray found = new JsonArray();
        for (JsonElement element : data.getAsJsonArray("stations")) {
            JsonObject station = element.getAsJsonObject();
            if (station.get("CityId").getAsString().equals(cityId)) {
                JsonObject row = new JsonObject();
                row.add("policestationid", station.get("policestationid"));
                row.add("policestation", station.get("policestation"));
                found.add(row);
            }
        }
        return list("PoliceStation", found);
    }

    String booths(String policeStationId) {
        JsonObject station = station(toInt(policeStationId));
        return list("Booth", station == null ? new JsonArray() : station.getAsJsonArray("booths"));
    }

    /**
     * Criminals matching the search; "All", "", 0 or an absent filter matches everything.
     * Names match by part, case aside; PageRowCount is where the page starts.
     */
    String search(JsonObject q) {
        JsonArray page = new JsonArray();
        int count = 0, offset = toInt(text(q, "PageRowCount"));
        for (JsonObject c : criminals.values()) {
            String name = (text(c, "CriminalName") + " " + text(c, "CriminalLastName")).trim();
            boolean match = atStation(text(q, "PoliceStationId"), c)
                    && contains(name, text(q, "CriminalName"))
                    && contains(text(c, "CriminalNickName"), text(q, "CriminalNickName"))
                    && contains(text(c, "CriminalFatherName"), text(q, "CriminalFatherName"))
                    && same(text(c, "PreventiveAction"), text(q, "PreventiveAction"))
                    && same(text(c, "CriminalRecord"), text(q, "CriminalRecord"));
            if (match && ++count >= offset && count <= offset + PAGE_SPAN) {
                JsonObject row = row(c, CRIMINAL_FIELDS);
                row.addProperty("RowNum", String.valueOf(count));
                page.add(row);
            }
        }
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", page.size() > 0 ? "True" : "False");
        answer.addProperty("CriminalCount", count);
        answer.add("CriminalDetail", page);
        return answer.toString();
    }

    /** The DSR list: criminals added or changed today. */
    String changedToday() {
        JsonArray found = new JsonArray();
        String today = LocalDate.now().format(MDY);
        for (JsonObject c : criminals.values()) {
            if (today.equals(text(c, "ModifiedDate"))) {
                found.add(row(c, CRIMINAL_FIELDS));
            }
        }
        return list("CriminalDetail", found);
    }

    /** CriminalId "0" or empty adds the record; another id updates that record's fields. */
    String save(JsonObject record) {
        int id = toInt(text(record, "CriminalId"));
        JsonObject criminal;
        if (id == 0) {
            criminal = new JsonObject();
            id = ++nextId;
            criminal.addProperty("CreatedDate", LocalDate.now().format(MDY));
            criminals.put(id, criminal);
        } else if ((criminal = criminals.get(id)) == null) {
            return result("False");
        }
        for (Map.Entry<String, JsonElement> field : record.entrySet()) {
            // an edit without a new photo sends no image name and keeps the one stored
            if (!(field.getKey().equals("ProfileImage") && text(record, "ProfileImage").isEmpty())) {
                criminal.add(field.getKey(), field.getValue());
            }
        }
        criminal.addProperty("CriminalId", id);
        criminal.addProperty("ModifiedDate", LocalDate.now().format(MDY));
        return result("True");
    }

    String check(Map<String, String> p) {
        JsonObject criminal = criminals.get(toInt(p.get("CriminalId")));
        if (criminal == null || p.get("CheckedDate") == null) {
            return result("False");
        }
        // Kept as day/month/year, the form the notification screens read.
        criminal.addProperty("CheckedDate", LocalDate.parse(p.get("CheckedDate"), MDY).format(DateTimeFormatter.ofPattern("dd/MM/yyyy")));
        for (String field : new String[]{"Lat", "Long", "Location"}) {
            criminal.addProperty("Checked" + field, p.get(field));
        }
        return result("True");
    }

    /** Criminals whose bound-over end date falls due within DUE_DAYS, for one station or, with "0", all. */
    String boundOverEnding(String policeStationId) {
        JsonArray found = new JsonArray();
        LocalDate today = LocalDate.now();
        for (JsonObject c : criminals.values()) {
            LocalDate end;
            try {
                end = LocalDate.parse(text(c, "BoundOverEndDate"), MDY);
            } catch (RuntimeException e) {
                continue;
            }
            if (atStation(policeStationId, c) && !end.isBefore(today) && !end.isAfter(today.plusDays(DUE_DAYS))) {
                JsonObject row = row(c, NOTIFICATION_FIELDS);
                row.addProperty("PoliceStationId", text(c, "PoliceStationId"));
                found.add(row);
            }
        }
        return list("Notification", found);
    }

    /** A record in the shape the app reads, with the fields named, derived ones filled in. */
    JsonObject row(JsonObject c, String fields) {
        JsonObject station = station(toInt(text(c, "PoliceStationId")));
        Map<String, String> derived = new HashMap<>();
        derived.put("PoliceStation", station == null ? "" : station.get("policestation").getAsString());
        derived.put("CityId", station == null ? "0" : station.get("CityId").getAsString());
        derived.put("BoundOverEndDate1", text(c, "BoundOverEndDate"));
        derived.put("UniqueNumber", "CR" + text(c, "CriminalId"));
        derived.put("CriminalImage", text(c, "ProfileImage"));
        derived.put("CrimeNo", text(c, "IstagasaNo"));
        derived.put("CrimeYear", text(c, "IstagasaDate"));
        JsonObject row = new JsonObject();
        for (String field : fields.split(" ")) {
            String value = derived.containsKey(field) ? derived.get(field) : text(c, field);
            if (c.has(field) && c.get(field).isJsonNull()) {
                row.add(field, JsonNull.INSTANCE); // a stored null goes out as null, like a NULL column
            } else if (INT_FIELDS.contains(" " + field + " ")) {
                row.addProperty(field, toInt(value));
            } else {
                row.addProperty(field, value);
            }
        }
        return row;
    }

    /** Saves the multipart field "uploaded_file" under its file name; answers "OK". */
    byte[] upload(String contentType, byte[] body) {
        String boundary = "--" + contentType.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
        String text = new String(body, StandardCharsets.ISO_8859_1);
        for (String part : text.split(java.util.regex.Pattern.quote(boundary))) {
            int headerEnd = part.indexOf("\r\n\r\n");
            if (headerEnd < 0 || !part.substring(0, headerEnd).contains("name=\"uploaded_file\"")) {
                continue;
            }
            String name = part.substring(0, headerEnd).replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1");
            String content = part.substring(headerEnd + 4, part.length() - 2);
            images.put(Paths.get(name).getFileName().toString(), content.getBytes(StandardCharsets.ISO_8859_1));
            return "OK".getBytes(StandardCharsets.UTF_8);
        }
        return "No file".getBytes(StandardCharsets.UTF_8);
    }

    JsonObject station(int id) {
        for (JsonElement element : data.getAsJsonArray("stations")) {
            if (element.getAsJsonObject().get("policestationid").getAsInt() == id) {
                return element.getAsJsonObject();
            }
        }
        return null;
    }

    static String list(String name, JsonArray rows) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", rows.size() > 0 ? "True" : "False");
        answer.add(name, rows);
        return answer.toString();
    }

    static String result(String value) {
        JsonObject answer = new JsonObject();
        answer.addProperty("Result", value);
        return answer.toString();
    }

    static JsonArray single(JsonObject row) {
        JsonArray rows = new JsonArray();
        rows.add(row);
        return rows;
    }

    static String text(JsonObject o, String field) {
        JsonElement value = o.get(field);
        return value == null || value.isJsonNull() ? "" : value.getAsString();
    }

    static int toInt(String value) {
        try {
            return Integer.parseInt(value.trim());
        } catch (RuntimeException e) {
            return 0;
        }
    }

    /** Station id 0 (or none) means every station. */
    static boolean atStation(String policeStationId, JsonObject c) {
        return toInt(policeStationId) == 0 || toInt(policeStationId) == toInt(text(c, "PoliceStationId"));
    }

    static boolean contains(String value, String part) {
        return part.trim().isEmpty() || value.toLowerCase(Locale.ROOT).contains(part.trim().toLowerCase(Locale.ROOT));
    }

    static boolean same(String value, String filter) {
        return filter.trim().isEmpty() || filter.trim().equalsIgnoreCase("All") || value.trim().equals(filter.trim());
    }

    static Element firstElement(Node parent) {
        for (Node n = parent.getFirstChild(); n != null; n = n.getNextSibling()) {
            if (n instanceof Element) return (Element) n;
        }
        throw new IllegalArgumentException("no element in " + parent.getNodeName());
    }

    static String escape(String text) {
        return text.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
    }

    static byte[] envelope(String body) {
        return ("<?xml version=\"1.0\" encoding=\"utf-8\"?><soap:Envelope xmlns:soap=\"http://schemas.xmlsoap.org/soap/envelope/\">"
                + "<soap:Body>" + body + "</soap:Body></soap:Envelope>").getBytes(StandardCharsets.UTF_8);
    }

    static void fault(HttpExchange exchange, String code, String message) throws IOException {
        reply(exchange, 500, "text/xml; charset=utf-8", envelope("<soap:Fault><faultcode>" + code + "</faultcode><faultstring>"
                + escape(message) + "</faultstring></soap:Fault>"));
    }

    static void reply(HttpExchange exchange, int status, String type, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
