package com.qualanex.xlty.stub.server;

import com.sun.net.httpserver.HttpExchange;

import java.io.IOException;
import java.io.OutputStream;
import java.io.UncheckedIOException;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.UUID;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The files drivers upload (common/upload): kept in a folder of their own on disk, each under a
 * fresh name, and served back at /uploads/name.
 */
public class Uploads {
    static final String PATH = "/uploads/";

    private Path dir;
    private Path last;

    /** Stores the bytes under a fresh name with the given extension; returns the name. */
    synchronized String store(byte[] bytes, String extension) {
        try {
            if (dir == null) {
                dir = Files.createTempDirectory("stub-uploads");
            }
            String name = UUID.randomUUID().toString().replace("-", "") + "." + extension;
            last = Files.write(dir.resolve(name), bytes);
            return name;
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** The stored file at a URL this server answered, or null when it holds no such file. */
    public synchronized Path file(String url) {
        int at = url == null ? -1 : url.indexOf(PATH);
        if (dir == null || at < 0) {
            return null;
        }
        Path file = dir.resolve(url.substring(at + PATH.length())).normalize();
        return file.getParent().equals(dir) && Files.isRegularFile(file) ? file : null;
    }

    /** How many files are stored. */
    public synchronized int count() {
        String[] names = dir == null ? null : dir.toFile().list();
        return names == null ? 0 : names.length;
    }

    /** The file stored last, or null before the first. */
    public synchronized Path last() {
        return last;
    }

    void serve(HttpExchange exchange) throws IOException {
        Path file = file(exchange.getRequestURI().getPath());
        if (file == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        byte[] bytes = Files.readAllBytes(file);
        String name = file.getFileName().toString();
        String extension = name.substring(name.lastIndexOf('.') + 1);
        exchange.getResponseHeaders().set("Content-Type", "image/" + ("jpg".equals(extension) ? "jpeg" : extension));
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }
}
