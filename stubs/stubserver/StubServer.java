// Stub server: a stand-in for the certificate service and the verification service that the app calls
// (their real servers can't be had). Plain JVM (com.sun.net.httpserver), HTTPS on 127.0.0.1 (TlsIdentity). It holds people
// with their identifiers (birth number "nn", covid-pass code "cp") and access codes, and certificates that
// it signs itself (CertificateIssuer); it publishes its signing certificate in its trust list.
//   GET  ehn/dgc                  X-API-Key "<prefix>:<nn|cp>:<identifier>:<access code>" -> {"_items":[{"id" (the UVCI),"active"}]}
//   GET  ehn/dgc/{id}/qrc         same key, id the UVCI or the stub's short id -> PNG of the certificate's QR code
//   GET  ehn/dgc/{id}/pdf         same key -> PDF with the QR code
//   GET  api/vdgc/list            X-API-KEY verification key -> {"_items":[{"kid","country","certificate"}],"_status","_error","_meta"}
//   POST api/vdgc/verify          X-API-KEY verification key, {"dgcid","sub_ids":[{"cp"}]} -> {"_error","_status"}
// Usage: StubServer PORT [VERIFICATION_API_KEY [TRUST_STORE_FILE]]
package stubserver;

import com.squareup.moshi.Moshi;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;
import com.upokecenter.cbor.CBORObject;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.GeneralSecurityException;
import java.time.Instant;
import java.time.LocalDate;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CopyOnWriteArrayList;

public final class StubServer {

    public static final String DEFAULT_VERIFICATION_KEY = "stub-verification-key";

    private final CertificateIssuer issuer = new CertificateIssuer();
    private final TlsIdentity tls = TlsIdentity.SHARED;
    private final List<Person> people = new CopyOnWriteArrayList<>();
    private final String verificationKey;
    private HttpServer server;

    public StubServer(String verificationKey) {
        this.verificationKey = verificationKey;
        addSamplePeople();
    }

    public static void main(String[] args) throws IOException, GeneralSecurityException {
        if (args.length < 1) {
            System.err.println("Usage: StubServer PORT [VERIFICATION_API_KEY]");
            System.exit(2);
        }
        StubServer stub = new StubServer(args.length > 1 ? args[1] : DEFAULT_VERIFICATION_KEY);
        stub.start(Integer.parseInt(args[0]));
        File trustStore = new File(args.length > 2 ? args[2] : "target/stubserver-truststore.p12");
        writeTrustStore(trustStore);
        System.out.println("Trust store " + trustStore + " (PKCS12, password " + new String(TlsIdentity.PASSWORD) + ")");
        System.out.println("Stub server on " + stub.baseUrl() + " (verification key " + stub.verificationKey + ")");
        for (Person person : stub.people) {
            System.out.println("  " + person.givenName + " " + person.familyName + ": nn " + person.birthNumber
                    + ", cp " + person.covidPass + ", access code " + person.accessCode + ", "
                    + person.certificates.size() + " certificate(s)");
        }
    }

    public synchronized StubServer start(int port) throws IOException {
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        try {
            server.setHttpsConfigurator(new HttpsConfigurator(tls.sslContext()));
        } catch (GeneralSecurityException e) {
            throw new IOException(e);
        }
        this.server = server;
        server.createContext("/", this::handle);
        server.start();
        return this;
    }

    public synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** The base URL of both services, ending with "/". */
    public String baseUrl() {
        return "https://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Writes a PKCS12 trust store (password "stubserver") that holds the servers' TLS certificate. */
    public static void writeTrustStore(File file) throws GeneralSecurityException, IOException {
        TlsIdentity.SHARED.writeTrustStore(file);
    }

    public CertificateIssuer getIssuer() {
        return issuer;
    }

    public String getVerificationKey() {
        return verificationKey;
    }

    public List<Person> getPeople() {
        return Collections.unmodifiableList(people);
    }

    public Person addPerson(String givenName, String familyName, String dateOfBirth, String birthNumber,
                            String covidPass, String accessCode) {
        Person person = new Person(givenName, familyName, dateOfBirth, birthNumber, covidPass, accessCode);
        people.add(person);
        return person;
    }

    private void addSamplePeople() {
        Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
        LocalDate today = LocalDate.now();
        Person jana = addPerson("Jana", "Testova", "1985-01-01", "855101/1238", "JT1-AB2-CD3", "JANA2021");
        jana.addVaccination(issuer, "v1", 1, 2, today.minusDays(60), true);
        jana.addVaccination(issuer, "v2", 2, 2, today.minusDays(30), true);
        jana.addTest(issuer, "t1", true, false, now.minus(1, ChronoUnit.DAYS), true);
        jana.addVaccination(issuer, "v0", 1, 2, today.minusDays(400), false);
        Person peter = addPerson("Peter", "Testovic", "1990-05-15", "900515/1243", "PT4-EF5-GH6", "PETER2021");
        peter.addRecovery(issuer, "r1", today.minusDays(40), today.minusDays(29), today.plusDays(140), true);
        addPerson("Eva", "Prazdna", "1995-06-20", "955620/1237", "EP7-IJ8-KL9", "EVAP2021");
    }

    /** A person the services know, with the certificates issued to them. */
    public static final class Person {
        public final String givenName;
        public final String familyName;
        public final String dateOfBirth;
        public final String birthNumber;
        public final String covidPass;
        public final String accessCode;
        public final List<IssuedCertificate> certificates = new CopyOnWriteArrayList<>();

        Person(String givenName, String familyName, String dateOfBirth, String birthNumber, String covidPass, String accessCode) {
            this.givenName = givenName;
            this.familyName = familyName;
            this.dateOfBirth = dateOfBirth;
            this.birthNumber = birthNumber;
            this.covidPass = covidPass;
            this.accessCode = accessCode;
        }

        private CBORObject holder() {
            return CertificateIssuer.holder(givenName, familyName, dateOfBirth);
        }

        private IssuedCertificate add(CertificateIssuer issuer, String id, CBORObject hcert, boolean active) {
            Instant now = Instant.now().truncatedTo(ChronoUnit.SECONDS);
            String uvci = uvci(id);
            IssuedCertificate certificate = new IssuedCertificate(
                    id, uvci, active, issuer.sign(hcert, now, now.plus(365, ChronoUnit.DAYS)), this);
            certificates.add(certificate);
            return certificate;
        }

        private String uvci(String id) {
            return "URN:UVCI:01:SK:STUB" + birthNumber.replace("/", "") + id.toUpperCase(Locale.ROOT);
        }

        public IssuedCertificate addVaccination(CertificateIssuer issuer, String id, int dose, int doses, LocalDate date, boolean active) {
            return add(issuer, id, CertificateIssuer.vaccination(holder(), dose, doses, date, uvci(id)), active);
        }

        public IssuedCertificate addTest(CertificateIssuer issuer, String id, boolean pcr, boolean positive, Instant sampled, boolean active) {
            return add(issuer, id, CertificateIssuer.test(holder(), pcr, positive, sampled, uvci(id)), active);
        }

        public IssuedCertificate addRecovery(CertificateIssuer issuer, String id, LocalDate firstPositive,
                                             LocalDate validFrom, LocalDate validUntil, boolean active) {
            return add(issuer, id, CertificateIssuer.recovery(holder(), firstPositive, validFrom, validUntil, uvci(id)), active);
        }

        boolean matches(String kind, String value) {
            String normalized = value.replace("/", "").trim();
            if ("nn".equals(kind)) {
                return birthNumber.replace("/", "").equals(normalized);
            }
            if ("cp".equals(kind)) {
                return covidPass.equalsIgnoreCase(normalized);
            }
            return false;
        }
    }

    /** A signed certificate: its service id, its certificate identifier (UVCI) and its QR text. */
    public static final class IssuedCertificate {
        public final String id;
        public final String uvci;
        public final boolean active;
        public final String qrText;
        public final Person holder;

        IssuedCertificate(String id, String uvci, boolean active, String qrText, Person holder) {
            this.id = id;
            this.uvci = uvci;
            this.active = active;
            this.qrText = qrText;
            this.holder = holder;
        }
    }

    private void handle(HttpExchange exchange) throws IOException {
        try {
            String path = exchange.getRequestURI().getPath().replaceAll("/+$", "");
            String method = exchange.getRequestMethod();
            if (path.equals("/ehn/dgc") && method.equals("GET")) {
                Person person = person(exchange);
                if (person != null) {
                    List<String> items = new ArrayList<>();
                    for (IssuedCertificate certificate : person.certificates) {
                        items.add("{\"id\":" + json(certificate.uvci) + ",\"active\":" + certificate.active + "}");
                    }
                    send(exchange, 200, "application/json", "{\"_items\":[" + String.join(",", items) + "]}");
                }
            } else if (path.matches("/ehn/dgc/[^/]+/(qrc|pdf)") && method.equals("GET")) {
                Person person = person(exchange);
                if (person != null) {
                    String[] parts = path.split("/");
                    IssuedCertificate certificate = null;
                    for (IssuedCertificate candidate : person.certificates) {
                        if (candidate.id.equals(parts[3]) || candidate.uvci.equals(parts[3])) {
                            certificate = candidate;
                        }
                    }
                    if (certificate == null) {
                        send(exchange, 404, "application/json", "{\"_error\":\"certificate not found\"}");
                    } else if (parts[4].equals("qrc")) {
                        send(exchange, 200, "image/png", QrImages.png(certificate.qrText, 6));
                    } else {
                        send(exchange, 200, "application/pdf",
                                QrImages.pdf(person.givenName + " " + person.familyName, certificate.qrText));
                    }
                }
            } else if (path.equals("/api/vdgc/list") && method.equals("GET")) {
                if (verificationKeyOk(exchange)) {
                    send(exchange, 200, "application/json", "{\"_items\":[{\"kid\":" + json(issuer.getKidBase64())
                            + ",\"country\":\"" + CertificateIssuer.COUNTRY + "\",\"certificate\":"
                            + json(issuer.getCertificateBase64()) + "}],\"_status\":\"ok\",\"_error\":null,"
                            + "\"_meta\":{\"total\":1,\"updated\":" + json(Instant.now().toString()) + "}}");
                }
            } else if (path.equals("/api/vdgc/verify") && method.equals("POST")) {
                if (verificationKeyOk(exchange)) {
                    verify(exchange);
                }
            } else {
                send(exchange, 404, "application/json", "{\"_error\":\"not found\"}");
            }
        } catch (RuntimeException e) {
            send(exchange, 500, "application/json", "{\"_error\":" + json(String.valueOf(e.getMessage())) + "}");
        } finally {
            exchange.close();
        }
    }

    private Person person(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestHeaders().getFirst("X-API-Key");
        String[] parts = key == null ? new String[0] : key.split(":", 4);
        if (parts.length != 4) {
            send(exchange, 400, "application/json", "{\"_error\":\"malformed api key\"}");
            return null;
        }
        for (Person person : people) {
            if (person.matches(parts[1], parts[2]) && person.accessCode.equals(parts[3])) {
                return person;
            }
        }
        send(exchange, 401, "application/json", "{\"_error\":\"unknown identifier or access code\"}");
        return null;
    }

    private boolean verificationKeyOk(HttpExchange exchange) throws IOException {
        if (verificationKey.equals(exchange.getRequestHeaders().getFirst("X-API-KEY"))) {
            return true;
        }
        send(exchange, 401, "application/json", "{\"_error\":\"invalid api key\",\"_status\":\"error\"}");
        return false;
    }

    @SuppressWarnings("unchecked")
    private void verify(HttpExchange exchange) throws IOException {
        Map<String, Object> request;
        try (InputStream in = exchange.getRequestBody()) {
            request = (Map<String, Object>) new Moshi.Builder().build().adapter(Map.class)
                    .fromJson(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException | RuntimeException e) {
            send(exchange, 400, "application/json", "{\"_error\":\"malformed request\",\"_status\":\"error\"}");
            return;
        }
        Object dgcid = request == null ? null : request.get("dgcid");
        IssuedCertificate found = null;
        for (Person person : people) {
            for (IssuedCertificate certificate : person.certificates) {
                if (certificate.uvci.equals(dgcid) || certificate.id.equals(dgcid)) {
                    found = certificate;
                }
            }
        }
        if (found == null) {
            send(exchange, 404, "application/json", "{\"_error\":\"certificate not found\",\"_status\":\"error\"}");
            return;
        }
        boolean subjectMatches = false;
        Object subIds = request.get("sub_ids");
        if (subIds instanceof List) {
            for (Object subId : (List<Object>) subIds) {
                if (subId instanceof Map && ((Map<String, Object>) subId).get("cp") instanceof String) {
                    String cp = (String) ((Map<String, Object>) subId).get("cp");
                    subjectMatches |= found.holder.matches("nn", cp) || found.holder.matches("cp", cp);
                }
            }
        }
        if (subjectMatches) {
            send(exchange, 200, "application/json", "{\"_error\":null,\"_status\":\"ok\"}");
        } else {
            send(exchange, 200, "application/json", "{\"_error\":\"subject does not match\",\"_status\":\"error\"}");
        }
    }

    private static String json(String text) {
        StringBuilder out = new StringBuilder("\"");
        for (char c : text.toCharArray()) {
            if (c == '"' || c == '\\') {
                out.append('\\').append(c);
            } else if (c < 0x20) {
                out.append(String.format("\\u%04x", (int) c));
            } else {
                out.append(c);
            }
        }
        return out.append('"').toString();
    }

    private static void send(HttpExchange exchange, int status, String contentType, String body) throws IOException {
        send(exchange, status, contentType + "; charset=utf-8", body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange exchange, int status, String contentType, byte[] body) throws IOException {
        exchange.getResponseHeaders().set("Content-Type", contentType);
        exchange.sendResponseHeaders(status, body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }
}
