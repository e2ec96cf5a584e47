// Stand-in for the store's HTTP API (customer profile, addresses, loyalty) — not the real store;
// in-memory state, for local runs and tests.
// Usage: java stubs/store/StoreServer.java <port> <startPoints>

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.*;
import java.math.BigDecimal;
import java.net.*;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.*;

public class StoreServer {

    static final String[] ADDRESS_FIELDS = {
        "streetAddress", "streetAddressOptional", "cityName", "countryName", "latitude", "longitude"};
    static final Set<String> PATHS = Set.of("/apps/customer/update", "/apps/customer/address/create",
        "/apps/customer/address/update", "/apps/customer/address/delete", "/apps/shopsmart/send-otp",
        "/apps/shopsmart/verify-otp", "/apps/shopsmart/loyalty-info", "/apps/shopsmart/redeem",
        "/apps/shopsmart/options");

    /** An error answer: HTTP code plus message. */
    static class Fail extends RuntimeException {
        final int code;

        Fail(int code, String message) {
            super(message);
            this.code = code;
        }
    }

    static class Customer {
        final String email;
        String firstName = "", lastName = "", phoneNumber = "";
        final List<Map<String, String>> addresses = new ArrayList<>();

        Customer(String email) {
            this.email = email;
        }
    }

    private final BigDecimal startPoints;
    private final SecureRandom random = new SecureRandom();
    private final Map<String, Customer> customers = new HashMap<>();
    private final Map<String, BigDecimal> points = new HashMap<>();
    private final Map<String, String> codes = new HashMap<>();
    private final Set<String> verified = new HashSet<>();
    private long nextAddressId = 1;

    StoreServer(BigDecimal startPoints) {
        this.startPoints = startPoints;
    }

    public static void main(String[] args) throws IOException {
        if (args.length < 2) {
            System.err.println("Usage: java stubs/store/StoreServer.java <port> <startPoints>");
            System.exit(2);
        }
        int port = Integer.parseInt(args[0]);
        StoreServer store = new StoreServer(new BigDecimal(args[1]));
        HttpServer server = HttpServer.create(
            new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        server.createContext("/", store::handle);
        server.start();
        System.out.println("Store stand-in listening on http://localhost:" + port + "/");
    }

    synchronized void handle(HttpExchange ex) throws IOException {
        int code = 200;
        String body;
        try {
            body = dispatch(ex);
        } catch (Fail f) {
            code = f.code;
            body = error(f.getMessage());
        } catch (RuntimeException e) {
            code = 500;
            body = error("Internal error: " + e);
        }
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        ex.sendResponseHeaders(code, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
        ex.close();
    }

    String dispatch(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        if (!PATHS.contains(path)) {
            throw new Fail(404, "No such endpoint: " + path);
        }
        if (!"POST".equals(ex.getRequestMethod())) {
            throw new Fail(405, "Only POST is allowed");
        }
        Map<String, String> form = parseForm(ex.getRequestBody());
        if (path.startsWith("/apps/customer/")) {
            return customerCall(path.substring("/apps/customer/".length()), form);
        }
        String cookie = ex.getRequestHeaders().getFirst("Cookie");
        if (cookie == null || cookie.isBlank()) {
            throw new Fail(401, "Missing store cookie");
        }
        return loyaltyCall(path.substring("/apps/shopsmart/".length()), form);
    }

    // ---- A) customers ----

    String customerCall(String action, Map<String, String> form) {
        String email = require(form, "email", "Email");
        Customer c = customers.computeIfAbsent(email, Customer::new);
        switch (action) {
            case "update" -> {
                String first = require(form, "first_name", "First name");
                String last = require(form, "last_name", "Last name");
                String phone = require(form, "phone_number", "Phone number");
                if (!phone.matches("\\+[0-9]{10,15}")) {
                    throw new Fail(422, "Phone number must start with + and have 10 to 15 digits");
                }
                c.firstName = first;
                c.lastName = last;
                c.phoneNumber = phone;
            }
            case "address/create" -> {
                Map<String, String> a = addressFrom(form);
                a.put("id", String.valueOf(nextAddressId++));
                c.addresses.add(a);
            }
            case "address/update" -> {
                Map<String, String> a = findAddress(c, form.getOrDefault("id", ""));
                a.putAll(addressFrom(form));
            }
            case "address/delete" -> c.addresses.remove(findAddress(c, form.getOrDefault("id", "")));
            default -> throw new Fail(404, "No such endpoint: apps/customer/" + action);
        }
        return customerJson(c);
    }

    static Map<String, String> addressFrom(Map<String, String> form) {
        require(form, "streetAddress", "Street address");
        require(form, "cityName", "City name");
        Map<String, String> a = new LinkedHashMap<>();
        for (String f : ADDRESS_FIELDS) {
            a.put(f, form.getOrDefault(f, ""));
        }
        return a;
    }

    static Map<String, String> findAddress(Customer c, String id) {
        for (Map<String, String> a : c.addresses) {
            if (a.get("id").equals(id)) {
                return a;
            }
        }
        throw new Fail(404, "No address with id " + id);
    }

    static String customerJson(Customer c) {
        StringBuilder sb = new StringBuilder();
        sb.append("{\"email\":").append(q(c.email)).append(",\"first_name\":").append(q(c.firstName))
            .append(",\"last_name\":").append(q(c.lastName)).append(",\"phone_number\":").append(q(c.phoneNumber))
            .append(",\"addresses\":[");
        for (int i = 0; i < c.addresses.size(); i++) {
            Map<String, String> a = c.addresses.get(i);
            sb.append(i == 0 ? "" : ",").append("{\"id\":").append(q(a.get("id")));
            for (String f : ADDRESS_FIELDS) {
                sb.append(",").append(q(f)).append(":").append(q(a.get(f)));
            }
            sb.append("}");
        }
        return sb.append("]}").toString();
    }

    // ---- B) loyalty ----

    String loyaltyCall(String action, Map<String, String> form) {
        if (action.equals("options")) {
            return "{\"status\":\"success\",\"loyalty_enabled\":true,\"starting_points\":" + num(startPoints)
                + ",\"otp_digits\":4,\"members\":" + points.size() + "}";
        }
        String phone = require(form, "phone", "Phone");
        BigDecimal balance = points.computeIfAbsent(phone, p -> startPoints);
        String cart = form.getOrDefault("cart_token", "");
        switch (action) {
            case "send-otp" -> {
                String code = String.valueOf(1000 + random.nextInt(9000));
                codes.put(phone, code);
                System.out.println("OTP for " + phone + ": " + code);
                return "{\"status\":\"success\",\"message\":" + q("OTP sent to " + phone) + "}";
            }
            case "verify-otp" -> {
                String code = codes.get(phone);
                if (code == null || !code.equals(form.get("loyalty_code"))) {
                    throw new Fail(400, "Invalid code");
                }
                verified.add(phone);
                return "{\"status\":\"success\",\"message\":\"Phone verified\",\"phone\":" + q(phone) + "}";
            }
            case "loyalty-info" -> {
                String vp = form.getOrDefault("verify_pin", "");
                if (vp.equals("1") || vp.equalsIgnoreCase("true")) {
                    String code = codes.get(phone);
                    if (code == null || !code.equals(form.get("pin"))) {
                        throw new Fail(403, "Invalid pin");
                    }
                }
                return "{\"status\":\"success\",\"phone\":" + q(phone) + ",\"points\":" + num(balance)
                    + ",\"verified\":" + verified.contains(phone) + ",\"cart_token\":" + q(cart) + "}";
            }
            case "redeem" -> {
                BigDecimal amount;
                try {
                    amount = new BigDecimal(form.getOrDefault("amount", "").trim());
                } catch (NumberFormatException e) {
                    throw new Fail(400, "Invalid amount");
                }
                if (amount.signum() <= 0) {
                    throw new Fail(400, "Invalid amount");
                }
                if (amount.compareTo(balance) > 0) {
                    throw new Fail(400, "Not enough points: " + num(balance) + " available");
                }
                BigDecimal left = balance.subtract(amount);
                points.put(phone, left);
                return "{\"status\":\"success\",\"redeemed\":" + num(amount) + ",\"points\":" + num(left)
                    + ",\"percentage\":" + q(form.getOrDefault("percentage", "")) + ",\"cart_token\":" + q(cart) + "}";
            }
            default -> throw new Fail(404, "No such endpoint: apps/shopsmart/" + action);
        }
    }

    // ---- helpers ----

    static String require(Map<String, String> form, String key, String label) {
        String v = form.getOrDefault(key, "").trim();
        if (v.isEmpty()) {
            throw new Fail(400, label + " is required");
        }
        return v;
    }

    static Map<String, String> parseForm(InputStream in) throws IOException {
        String body = new String(in.readAllBytes(), StandardCharsets.UTF_8);
        Map<String, String> form = new HashMap<>();
        try {
            for (String pair : body.split("&")) {
                if (pair.isEmpty()) {
                    continue;
                }
                int eq = pair.indexOf('=');
                String k = eq < 0 ? pair : pair.substring(0, eq);
                String v = eq < 0 ? "" : pair.substring(eq + 1);
                form.put(URLDecoder.decode(k, StandardCharsets.UTF_8), URLDecoder.decode(v, StandardCharsets.UTF_8));
            }
        } catch (IllegalArgumentException e) {
            throw new Fail(400, "Malformed form body");
        }
        return form;
    }

    static String num(BigDecimal d) {
        return d.signum() == 0 ? "0" : d.stripTrailingZeros().toPlainString();
    }

    static String error(String message) {
        return "{\"status\":\"error\",\"message\":" + q(message) + "}";
    }

    /** JSON string literal with escaping of quotes, backslash and control characters. */
    static String q(String s) {
        StringBuilder sb = new StringBuilder("\"");
        for (char ch : s.toCharArray()) {
            sb.append(switch (ch) {
                case '"' -> "\\\"";
                case '\\' -> "\\\\";
                case '\n' -> "\\n";
                case '\r' -> "\\r";
                case '\t' -> "\\t";
                default -> ch < 0x20 ? String.format("\\u%04x", (int) ch) : String.valueOf(ch);
            });
        }
        return sb.append('"').toString();
    }
}
