package com.qualanex.xlty.stub.server;

import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The paths of driver verification: picture uploads (common/upload), the verification a driver
 * submits (driver/auth, read back by driver/carAuthInfo) and the region list of
 * data/regions.json (common/getaddress).
 */
final class VerificationEndpoints {
    /** The fields driver/auth needs, each with the msg that asks for it. */
    private static final String[][] REQUIRED = {{"real_name", "请输入姓名"}, {"id_card", "请输入身份证号"},
            {"front_pic", "请上传驾驶证正面"}, {"back_pic", "请上传驾驶证背面"}, {"driver_font", "请上传行驶证主页照片"},
            {"driver_back", "请上传行驶证副页照片"}, {"category_id", "请选择板车类型"}, {"no", "请输入车牌号"},
            {"liability", "请输入承运人责任险"}, {"liability_img", "请上传责任险照片"}, {"jqx_img", "请上传交强险照片"},
            {"cargo_insurance_font", "请上传货物险照片正面"}, {"cargo_insurance_back", "请上传货物险照片背面"}};
    private static final String[] OPTIONAL = {"freight_id", "plate_id"};

    /** One region of data/regions.json: level 1 a province, 2 a city of the province pid. */
    static class Region {
        int id;
        int pid;
        int level;
        String name;
        String pyName;
    }

    private VerificationEndpoints() {
    }

    static void register(StubServer server, Path dataDir) throws IOException {
        List<Region> regions;
        try (Reader reader = Files.newBufferedReader(dataDir.resolve("regions.json"), StandardCharsets.UTF_8)) {
            regions = StubServer.GSON.fromJson(reader, new TypeToken<List<Region>>() {}.getType());
        }

        // The "file" part of a multipart upload, kept if it is a picture; answers UploadPicBean.
        server.register("common/upload", true, request -> {
            byte[] file = part(request, "file");
            if (file == null || file.length == 0) {
                throw new Refusal("请选择要上传的文件");
            }
            String extension = pictureType(file);
            if (extension == null) {
                throw new Refusal("只能上传图片");
            }
            request.successMsg = "上传成功";
            Map<String, Object> upload = new LinkedHashMap<>();
            upload.put("fullurl", server.baseUrl().replace("/api/", Uploads.PATH) + server.uploads().store(file, extension));
            return upload;
        });

        // Stores the verification as CarTypeBean.AuthInfoBean and puts the driver under review.
        server.register("driver/auth", true, request -> {
            JsonObject info = new JsonObject();
            for (String[] field : REQUIRED) {
                if (request.param(field[0]).isEmpty()) {
                    throw new Refusal(field[1]);
                }
                info.addProperty(field[0], request.param(field[0]));
            }
            List<String> names = new ArrayList<>();
            for (CarCategory category : server.carCategories()) {
                String id = request.param(category.value);
                if (id.isEmpty() && Arrays.asList(OPTIONAL).contains(category.value)) {
                    continue;
                }
                CarCategory.Item chosen = category.item.stream().filter(item -> item.id.equals(id)).findFirst()
                        .orElseThrow(() -> new Refusal("请选择" + category.name));
                info.addProperty(category.value, id);
                names.add(chosen.name);
            }
            info.addProperty("require", String.join("/", names));
            int now = (int) (System.currentTimeMillis() / 1000);
            synchronized (request.driver) {
                info.addProperty("id", request.driver.id);
                info.addProperty("user_id", request.driver.id);
                info.addProperty("createtime", request.driver.auth_info == null || !request.driver.auth_info.has("createtime")
                        ? now : request.driver.auth_info.get("createtime").getAsInt());
                info.addProperty("updatetime", now);
                info.addProperty("status", String.valueOf(Driver.AUTH_REVIEWING));
                info.addProperty("status_text", "审核中");
                request.driver.auth_info = info;
                request.driver.car_auth = Driver.AUTH_REVIEWING;
                request.driver.real_name = request.param("real_name");
            }
            request.successMsg = "提交成功，请等待审核";
            return null;
        });

        // The regions of one level (type), under one parent (id; 0 for all), by pinyin name.
        server.register("common/getaddress", false, request -> {
            int level = request.intParam("type", 1);
            int parent = request.intParam("id", 0);
            List<Region> list = new ArrayList<>();
            for (Region region : regions) {
                if (region.level == level && (parent == 0 || region.pid == parent)) {
                    list.add(region);
                }
            }
            list.sort(Comparator.comparing(region -> region.pyName));
            return OrderEndpoints.page(list, 1, Math.max(list.size(), 1));
        });
    }

    /** The bytes of the named part of a multipart/form-data body, or null when there is none. */
    private static byte[] part(Request request, String name) {
        String type = request.contentType;
        int at = type == null || !type.startsWith("multipart/form-data") ? -1 : type.indexOf("boundary=");
        if (at < 0) {
            return null;
        }
        byte[] delimiter = ("\r\n--" + type.substring(at + 9).replace("\"", "")).getBytes(StandardCharsets.ISO_8859_1);
        byte[] body = new byte[request.body.length + 2];
        body[0] = '\r';
        body[1] = '\n';
        System.arraycopy(request.body, 0, body, 2, request.body.length);
        byte[] blank = "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1);
        for (int start = indexOf(body, delimiter, 0); start >= 0; ) {
            int next = indexOf(body, delimiter, start + delimiter.length);
            int headersEnd = indexOf(body, blank, start + delimiter.length);
            if (next < 0 || headersEnd < 0 || headersEnd > next) {
                return null;
            }
            String headers = new String(body, start, headersEnd - start, StandardCharsets.UTF_8);
            if (headers.contains("; name=\"" + name + "\"")) {
                return Arrays.copyOfRange(body, headersEnd + blank.length, next);
            }
            start = next;
        }
        return null;
    }

    private static int indexOf(byte[] data, byte[] pattern, int from) {
        outer:
        for (int i = from; i <= data.length - pattern.length; i++) {
            for (int j = 0; j < pattern.length; j++) {
                if (data[i + j] != pattern[j]) {
                    continue outer;
                }
            }
            return i;
        }
        return -1;
    }

    /** The extension of the picture format the bytes start with, or null for none of them. */
    private static String pictureType(byte[] file) {
        String head = new String(file, 0, Math.min(file.length, 12), StandardCharsets.ISO_8859_1);
        if (head.startsWith("\u00ff\u00d8\u00ff")) {
            return "jpg";
        } else if (head.startsWith("\u0089PNG")) {
            return "png";
        } else if (head.startsWith("GIF8")) {
            return "gif";
        } else if (head.startsWith("BM")) {
            return "bmp";
        } else if (head.startsWith("RIFF") && head.length() == 12 && head.endsWith("WEBP")) {
            return "webp";
        }
        return null;
    }
}
