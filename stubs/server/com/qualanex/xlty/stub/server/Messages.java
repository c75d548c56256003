package com.qualanex.xlty.stub.server;

import com.google.gson.reflect.TypeToken;

import java.io.IOException;
import java.io.Reader;
import java.lang.reflect.Type;
import java.math.BigDecimal;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * Part of the stand-in for the app's own backend (see StubServer).
 * The system messages (articles, seeded from data/articles.json) and the drivers' invitations
 * (data/invitations.json), with their paths: article/getArticleList, article/getArticleInfo and
 * driver/poster.
 */
public class Messages {
    /** One article; createtime is "yyyy-MM-dd HH:mm". */
    public static class Article {
        int id;
        String title;
        String content;
        String createtime;

        public int getId() {
            return id;
        }

        public String getTitle() {
            return title;
        }

        /** SystemMsgItemBean's shape. */
        Map<String, Object> item() {
            Map<String, Object> item = new LinkedHashMap<>();
            item.put("id", id);
            item.put("title", title);
            item.put("createtime_text", createtime);
            return item;
        }
    }

    /** Someone who registered with a driver's invite code; success once they were verified. */
    static class Invitation {
        String invite_code;
        String mobile;
        boolean success;
        BigDecimal profit;
    }

    static class Invitations {
        String register_url;
        List<Invitation> invitations;
    }

    private final List<Article> articles;
    private final Invitations invitations;

    Messages(StubServer server, Path dataDir) throws IOException {
        articles = read(dataDir.resolve("articles.json"), new TypeToken<List<Article>>() {}.getType());
        invitations = read(dataDir.resolve("invitations.json"), Invitations.class);

        // The articles newest first, paged by pageNo (from 1) and limit.
        server.register("article/getArticleList", false, request -> {
            List<Map<String, Object>> items = new ArrayList<>();
            for (Article article : articles()) {
                items.add(article.item());
            }
            return OrderEndpoints.page(items, request.intParam("pageNo", 1), request.intParam("limit", 10));
        });

        // ArticleDetailBean of the article with that id.
        server.register("article/getArticleInfo", false, request -> {
            int id = request.intParam("id", -1);
            for (Article article : articles()) {
                if (article.id == id) {
                    Map<String, Object> detail = article.item();
                    detail.put("content", article.content);
                    return detail;
                }
            }
            throw new Refusal("文章不存在");
        });

        // InviteBean of the logged-in driver.
        server.register("driver/poster", true, request -> poster(request.driver));
    }

    /** The articles, newest first. */
    public synchronized List<Article> articles() {
        List<Article> sorted = new ArrayList<>(articles);
        sorted.sort(Comparator.comparing((Article a) -> a.createtime).thenComparing(a -> a.id).reversed());
        return sorted;
    }

    /** Replaces the articles, as publishing or withdrawing them does. */
    public synchronized void setArticles(List<Article> list) {
        articles.clear();
        articles.addAll(list);
    }

    /**
     * InviteBean: the driver's invitation link (none without an invite code), how many registered
     * with the code, how many of them were verified, and the profit those brought.
     */
    public Map<String, Object> poster(Driver driver) {
        String code;
        synchronized (driver) {
            code = driver.invite_code == null ? "" : driver.invite_code;
        }
        int count = 0;
        int success = 0;
        BigDecimal profit = BigDecimal.ZERO;
        for (Invitation invitation : invitations.invitations) {
            if (!code.isEmpty() && code.equals(invitation.invite_code)) {
                count++;
                if (invitation.success) {
                    success++;
                    profit = profit.add(invitation.profit);
                }
            }
        }
        Map<String, Object> poster = new LinkedHashMap<>();
        poster.put("url", code.isEmpty() ? null : invitations.register_url + code);
        poster.put("invite_count", String.valueOf(count));
        poster.put("success_count", String.valueOf(success));
        poster.put("total_profit", Driver.amount(profit));
        return poster;
    }

    private static <T> T read(Path file, Type type) throws IOException {
        try (Reader reader = Files.newBufferedReader(file, StandardCharsets.UTF_8)) {
            return StubServer.GSON.fromJson(reader, type);
        }
    }
}
