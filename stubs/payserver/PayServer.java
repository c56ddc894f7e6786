/*
 * Serves HTTPS on the loopback address, port 443, using the PKCS12 key store in args[0] with the
 * password in args[1]. At /fs/order it ungzips the body, checks MAGIC, reads the version, time,
 * type and length-prefixed body, and answers with JSON carrying a random order id and status
 * unpaid. Malformed input gets a 400 with the error message.
 */
package payserver;

import com.netease.nusdk.http.HttpRequest;
import com.netease.nusdk.packet.HeaderPart;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import java.io.DataInputStream;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyStore;
import java.util.UUID;
import java.util.zip.GZIPInputStream;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

/**
 * Stand-in for the pay server behind https://api.nusdk.netease.com/fs/order, a billing service
 * that is not rebuilt. It decodes each posted order packet and answers an unpaid order made from
 * it. Arguments: the PKCS12 key store it serves its certificate from, and the store's password.
 */
public class PayServer {

    public static void main(String[] args) throws Exception {
        char[] password = args[1].toCharArray();
        KeyStore keys = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(args[0])) {
            keys.load(in, password);
        }
        KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        keyManagers.init(keys, password);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(keyManagers.getKeyManagers(), null, null);

        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 443), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl));
        server.createContext("/fs/order", PayServer::order);
        server.start();
        System.out.println("pay server stand-in listening on 127.0.0.1:443");
    }

    private static void order(HttpExchange exchange) throws IOException {
        int status = 200;
        String answer;
        try (DataInputStream in = new DataInputStream(new GZIPInputStream(exchange.getRequestBody()))) {
            if (in.readInt() != HeaderPart.MAGIC)
                throw new IOException("not an order packet");
            String version = in.readUTF();
            long time = in.readLong();
            int type = in.readInt();
            byte[] body = new byte[in.readInt()];
            in.readFully(body);
            String mode = exchange.getRequestHeaders().getFirst(HttpRequest.MODE_HEADER);
            answer = String.format("{\"order\":\"%s\",\"version\":\"%s\",\"time\":%d,\"type\":%d,\"mode\":%s,\"size\":%d,\"status\":\"unpaid\"}",
                    UUID.randomUUID(), version, time, type, mode, body.length);
        } catch (IOException e) {
            status = 400;
            answer = "{\"error\":\"" + e.getMessage() + "\"}";
        }
        byte[] bytes = answer.getBytes(StandardCharsets.UTF_8);
        exchange.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
