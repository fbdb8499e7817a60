/*
 * Gives each test a StubBackend on PORT, started in before and stopped in after, and on request
 * puts a holding server on that port instead. After holdReplies, the app's calls reach pass on a
 * cached thread pool and block on a one-shot latch until release decides whether they are
 * answered. Answered calls are copied to the new backend on a free port and logged in calls. after
 * counts the latch down before stopping the holding server, so no held thread stays blocked.
 */
package com.callaria.alc.lottery;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import org.junit.rules.ExternalResource;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URL;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import stub.backend.StubBackend;

/**
 * Runs the stand-in backend on the port the shipped environment config names (or -Dbackend.port),
 * fresh for each test.
 */
public class TestBackend extends ExternalResource {

    /**
     * Integer.getInteger reads the system property backend.port and falls back to 8080 when it is
     * unset or not an integer.
     */
    public static final int PORT = Integer.getInteger("backend.port", 8080);

    /**
     * Public and reassigned: holdReplies and tests replace it, and after stops whichever backend
     * is current then.
     */
    public StubBackend server;

    private HttpServer slowNetwork;
    private ExecutorService slowThreads;
    /**
     * One-shot: once counted down, by release or by after, every held call and every later call
     * passes at once, and calls cannot be held again.
     */
    private final CountDownLatch released = new CountDownLatch(1);
    /**
     * release writes it on the test thread and pass reads it on pool threads; it is set before the
     * countdown, so a released call sees the answer given.
     */
    private volatile boolean answered;
    /** The calls that went through the slow network and the status each got back. */
    public final List<String> calls = new CopyOnWriteArrayList<>();

    @Override
    protected void before() throws Throwable {
        server = StubBackend.start(PORT);
    }

    @Override
    protected void after() {
        try {
            // Inside the try, so the servers are still stopped if leaving the app throws.
            AppStart.leaveAll();
        } finally {
            if (slowNetwork != null) {
                // Without this countdown, threads blocked in pass would wait forever; they now
                // close their exchanges unanswered unless release(true) came first.
                released.countDown();
                slowNetwork.stop(0);
                slowThreads.shutdownNow();
            }
            server.stop();
        }
    }

    /**
     * A slow network from now on: a fresh backend answers behind the app's port, and each call waits
     * there until {@link #release} lets the replies through or ends them unanswered.
     */
    public void holdReplies() throws IOException {
        // The old backend must free PORT for the holding server; port 0 lets the system pick a
        // free port, read later through server.port().
        server.stop();
        server = StubBackend.start(0);
        slowThreads = Executors.newCachedThreadPool();
        slowNetwork = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), PORT), 0);
        slowNetwork.setExecutor(slowThreads);
        slowNetwork.createContext("/", this::pass);
        slowNetwork.start();
    }

    public void release(boolean answer) {
        answered = answer;
        released.countDown();
    }

    private void pass(HttpExchange exchange) throws IOException {
        try {
            // If interrupted, for example by shutdownNow, the thread keeps its interrupt flag and
            // falls through to the answered check.
            released.await();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
        }
        if (!answered) {
            // Closing without sending headers ends the call with no reply at all.
            exchange.close();
            return;
        }
        HttpURLConnection call = (HttpURLConnection) new URL("http://127.0.0.1:" + server.port()
                + exchange.getRequestURI()).openConnection();
        call.setRequestMethod(exchange.getRequestMethod());
        // Only the first value of each header is copied.
        exchange.getRequestHeaders().forEach((name, values) -> call.setRequestProperty(name, values.get(0)));
        if (exchange.getRequestMethod().equals("POST")) {
            call.setDoOutput(true);
            try (OutputStream out = call.getOutputStream()) {
                out.write(read(exchange.getRequestBody()));
            }
        }
        // Statuses of 400 and above come back on the error stream, which can be null; read then
        // returns an empty array.
        byte[] body = read(call.getResponseCode() < 400 ? call.getInputStream() : call.getErrorStream());
        call.getHeaderFields().forEach((name, values) -> {
            // The null name carries the status line; Transfer-Encoding is dropped because the body
            // is resent with its own length.
            if (name != null && !name.equalsIgnoreCase("Transfer-Encoding")) {
                exchange.getResponseHeaders().put(name, values);
            }
        });
        calls.add(exchange.getRequestMethod() + " " + exchange.getRequestURI() + " If-Modified-Since: "
                + exchange.getRequestHeaders().getFirst("If-Modified-Since") + " <- " + call.getResponseCode());
        // A length of -1 tells HttpServer that no body follows.
        exchange.sendResponseHeaders(call.getResponseCode(), body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    private static byte[] read(InputStream in) throws IOException {
        ByteArrayOutputStream all = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; in != null && (n = in.read(buffer)) > 0; ) {
            all.write(buffer, 0, n);
        }
        return all.toByteArray();
    }
}
