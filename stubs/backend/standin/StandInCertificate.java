// Part of the stand-in for the app's backend (see StandInBackend): the stand-in's own TLS identity.
// Writes, with the JDK's keytool, a self-signed key pair for every host name the app calls
// (standin.p12), its certificate (standin.cer, PEM, for curl --cacert), a trust store holding it
// (truststore.p12) and a hosts file (hosts, for -Djdk.net.hosts.file) that sends those names to
// this machine.
package backend.standin;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.GeneralSecurityException;
import java.security.KeyStore;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;

public final class StandInCertificate {

    public static final String PASSWORD = "standin";
    /**
     * The app's hosts point at localhost; YouTube, Vimeo and the University 2035 OAuth server
     * (AuthState.OAUTH_BASE_URL) are reached under their own names.
     */
    static final List<String> HOSTS = Arrays.asList(
            "localhost", "www.youtube.com", "youtube.com", "vimeo.com", "player.vimeo.com", "sso.2035.university");

    private StandInCertificate() {
    }

    /** The folder the stores live in: -Dstandin.dir, else target/standin under the working folder. */
    public static File defaultDir() {
        return new File(System.getProperty("standin.dir", "target/standin"));
    }

    /** Makes the key store, trust store and hosts file in dir unless they are there already, for these hosts. */
    public static synchronized File ensure(File dir) throws IOException {
        File keyStore = new File(dir, "standin.p12");
        File trustStore = new File(dir, "truststore.p12");
        File hostsFile = new File(dir, "hosts");
        if (keyStore.isFile() && trustStore.isFile() && hostsFile.isFile()
                && Files.readAllLines(hostsFile.toPath()).size() == HOSTS.size()) {
            return keyStore;
        }
        Files.createDirectories(dir.toPath());
        keyStore.delete();
        trustStore.delete();
        File cer = new File(dir, "standin.cer");
        StringBuilder san = new StringBuilder("SAN=");
        for (String host : HOSTS) {
            san.append(san.length() > 4 ? "," : "").append("dns:").append(host);
        }
        keytool("-genkeypair", "-alias", "standin", "-keyalg", "RSA", "-keysize", "2048",
                "-validity", "3650", "-dname", "CN=localhost, O=Fire stand-in", "-ext", san.toString(),
                "-storetype", "PKCS12", "-keystore", keyStore.getPath(),
                "-storepass", PASSWORD, "-keypass", PASSWORD);
        keytool("-exportcert", "-rfc", "-alias", "standin", "-keystore", keyStore.getPath(),
                "-storepass", PASSWORD, "-file", cer.getPath());
        keytool("-importcert", "-noprompt", "-alias", "standin", "-file", cer.getPath(),
                "-storetype", "PKCS12", "-keystore", trustStore.getPath(), "-storepass", PASSWORD);
        StringBuilder hosts = new StringBuilder();
        String loopback = java.net.InetAddress.getLoopbackAddress().getHostAddress();
        for (String host : HOSTS) {
            hosts.append(loopback).append(' ').append(host).append('\n');
        }
        Files.write(hostsFile.toPath(), hosts.toString().getBytes(StandardCharsets.UTF_8));
        return keyStore;
    }

    /** A server-side TLS context holding the stand-in's key pair from dir. */
    static SSLContext serverContext(File dir) throws IOException, GeneralSecurityException {
        KeyStore store = KeyStore.getInstance("PKCS12");
        try (InputStream in = new FileInputStream(ensure(dir))) {
            store.load(in, PASSWORD.toCharArray());
        }
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, PASSWORD.toCharArray());
        SSLContext context = SSLContext.getInstance("TLS");
        context.init(kmf.getKeyManagers(), null, null);
        return context;
    }

    private static void keytool(String... args) throws IOException {
        List<String> command = new ArrayList<>();
        command.add(System.getProperty("java.home") + File.separator + "bin" + File.separator + "keytool");
        command.addAll(Arrays.asList(args));
        Process process = new ProcessBuilder(command).redirectErrorStream(true).start();
        String output = new String(process.getInputStream().readAllBytes(), StandardCharsets.UTF_8);
        try {
            if (process.waitFor() != 0) {
                throw new IOException("keytool failed: " + output);
            }
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new IOException(e);
        }
    }

    /** Run by the build before the tests: writes the stores into the folder given (or the default). */
    public static void main(String[] args) throws IOException {
        File dir = args.length > 0 ? new File(args[0]) : defaultDir();
        System.out.println("stand-in key store: " + ensure(dir));
    }
}
