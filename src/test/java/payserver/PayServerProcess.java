/*
 * Launches PayServer in a child JVM on target/classes, passing the key store path and password
 * from system properties. It returns once the child's first output line reports listening.
 */
package payserver;

import java.io.BufferedReader;
import java.io.File;
import java.io.IOException;
import java.io.InputStreamReader;

/**
 * Starts the pay server stand-in in its own JVM and waits until it listens.
 */
public class PayServerProcess {

    public static Process start() throws IOException {
        String java = System.getProperty("java.home") + File.separator + "bin" + File.separator + "java";
        Process server = new ProcessBuilder(java, "-cp", "target/classes", PayServer.class.getName(),
                System.getProperty("pay.keystore"), System.getProperty("javax.net.ssl.trustStorePassword"))
                .redirectErrorStream(true).start();
        // Error output is merged into this stream, so the first line of a startup exception lands
        // here and fails the check.
        String line = new BufferedReader(new InputStreamReader(server.getInputStream())).readLine();
        // A null line means the child closed its output without printing anything.
        if (line == null || !line.contains("listening")) {
            server.destroy();
            throw new IOException("pay server stand-in did not start: " + line);
        }
        // The caller owns the process and must destroy it; the tests do so in finally.
        return server;
    }
}
