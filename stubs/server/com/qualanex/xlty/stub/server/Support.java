package com.qualanex.xlty.stub.server;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * What the app's own side offers every driver, read from data/support.json: the newest release of
 * the app (a setting that tests may change) with the version check (common/init), the service line
 * (user/service), and the feedback drivers send (user/Opinion).
 */
public class Support {
    /** The release the server offers: its version code and name, what is new, the file to fetch. */
    static class Release {
        int code;
        String name;
        String text;
        String file;
        boolean forced;
    }

    private String service_tel;
    private String time_range;
    private Release release;
    private final transient Map<Driver, List<String>> feedback = new HashMap<>();

    /** Offers a release of the app from now on: newer than a caller's version code, it is answered. */
    public synchronized void offer(int code, String name, String text, boolean forced) {
        Release offered = new Release();
        offered.code = code;
        offered.name = name;
        offered.text = text;
        offered.file = release.file;
        offered.forced = forced;
        release = offered;
    }

    /** What the driver sent as feedback, oldest first. */
    public synchronized List<String> feedbackOf(Driver driver) {
        return new ArrayList<>(feedback.getOrDefault(driver, List.of()));
    }

    void register(StubServer server) {
        // VersionBean: is_have 1 when the offered release is newer than the caller's version code.
        server.register("common/init", false, request -> {
            Map<String, Object> data = new LinkedHashMap<>();
            synchronized (this) {
                boolean newer = release.code > request.intParam("version", Integer.MAX_VALUE);
                data.put("is_have", newer ? 1 : 0);
                data.put("newversion", newer ? release.name : "");
                data.put("downloadurl", newer ? server.baseUrl().replace("/api/", "/downloads/") + release.file : "");
                data.put("upgradetext", newer ? release.text : "");
                data.put("enforce", newer && release.forced ? 1 : 0);
            }
            return Map.of("versiondata", data);
        });

        server.register("user/Opinion", true, request -> {
            String content = request.param("content");
            if (content.isEmpty()) {
                throw new Refusal("请输入反馈内容");
            }
            synchronized (this) {
                feedback.computeIfAbsent(request.driver, d -> new ArrayList<>()).add(content);
            }
            request.successMsg = "提交成功，感谢您的反馈";
            return null;
        });

        server.register("user/service", false, request -> Map.of("service_tel", service_tel, "time_range", time_range));
    }
}
