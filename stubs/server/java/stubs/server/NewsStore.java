// Stand-in for the app's news API server (ApiConfig.apiBaseUrl): the data it holds and the rules of each endpoint.
package stubs.server;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Comparator;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;

/**
 * In-memory state seeded from data/seed.json ("{base}" in it becomes the base URL). Replies are
 * {"status":0,"message":..,"data":..}; business errors are status 1 (274 for a failed password
 * login) with data null; a missing or unknown token where login is required is HTTP 403.
 * All public methods lock the store, so tests may read it while the app calls the server.
 */
public final class NewsStore {
    private static final Pattern MOBILE = Pattern.compile("^1[3-9]\\d{9}$");
    private static final Pattern IMG = Pattern.compile("<img[^>]*?\\ssrc\\s*=\\s*[\"']([^\"']+)[\"']", Pattern.CASE_INSENSITIVE);
    private static final long CODE_TTL = 5 * 60_000, CODE_GAP = 60_000;

    static final class HttpStatus extends RuntimeException {
        final int code;

        HttpStatus(int code) {
            super(null, null, false, false);
            this.code = code;
        }
    }

    /** An uploaded file part. */
    static final class Part {
        final String name;
        final byte[] bytes;

        Part(String name, byte[] bytes) {
            this.name = name;
            this.bytes = bytes;
        }
    }

    static final class Channel {
        long channel_id;
        String channel = "", name = "", action_url = "", iconNormal = "", iconSelected = "";
        int type, list_style, label;
    }

    static final class News {
        long news_id, channel_id, subject_id, category_id, happen_time;
        int min, flag, praise, video_time;
        String news_title = "", brief = "", img_url = "", source = "", author = "", video_url = "", content = "", external_url = "";
        boolean can_comment = true;
    }

    static final class Category {
        long category_id;
        String category_name = "";
    }

    static final class Subject {
        long subject_id, channel_id, happen_time;
        int flag, channel_type, min;
        String subject_name = "", subject_desc = "", img_url = "", big_img = "";
        List<Category> categories = new ArrayList<>();
    }

    static final class Ad {
        long id;
        int kind, type, state, label_position;
        boolean show_label;
        String file = "", advert_url = "", title = "", title_share = "", img_share = "", brief_share = "";
    }

    static final class Version {
        int code;
        String name = "", desc = "", file = "", md5;
        boolean isForce;
    }

    public static final class User {
        public long user_id;
        public String mobile = "", nickname = "", avatar = "", gender = "", password = "";
        public int age, register_way;
        public long birthday;
        /** Third-party bindings: platform type (1 QQ, 2 Weibo, 3 WeChat) to quick_id. */
        public final Map<Integer, String> binds = new HashMap<>();
    }

    public static final class Comment {
        public long reply_id, first_id, news_id, user_id, reply_user_id = -1, happen_time;
        public String nickname = "", avatar = "", content = "", reply_nickname = "";
        public int relate_type, praise_count;
        public boolean reply_deleted;
        final Set<Long> praisedBy = new HashSet<>();
    }

    private static final class Seed {
        List<Channel> channels;
        List<News> news;
        List<Subject> subjects;
        List<Ad> ads;
        Version version;
        List<User> users;
        List<Map<String, String>> comments;
    }

    private static final class Code {
        String code;
        long sentAt;
    }

    private final String base;
    private final Path files;
    private final long now0 = System.currentTimeMillis();
    private final SecureRandom random = new SecureRandom();
    private final List<Channel> channels;
    private final Map<Long, News> news = new LinkedHashMap<>();
    private final Map<Long, Subject> subjects = new LinkedHashMap<>();
    private final List<Ad> ads;
    private final Version version;
    private final Map<Long, User> users = new LinkedHashMap<>();
    private final Map<String, Long> tokens = new HashMap<>();
    private final Map<String, Code> codes = new HashMap<>();
    private final Map<String, String> lastCodes = new HashMap<>();
    private final List<Comment> comments = new ArrayList<>();
    private final Map<Long, Integer> praises = new HashMap<>();
    private final Map<Long, Set<Long>> praisedBy = new HashMap<>();
    private final Map<Long, Map<Long, Long>> collections = new HashMap<>();
    private final List<String> track = new ArrayList<>();
    private final Map<String, byte[]> uploads = new HashMap<>();
    private long nextUser = 1, nextReply = 1;
    /** Test controls: paths answering HTTP 503, and the channels and ads offered instead of the seed's (null: the seed's). */
    private final Set<String> down = new HashSet<>();
    private List<Channel> offered;
    private List<Ad> offeredAds;

    NewsStore(String base, Path data) throws IOException {
        this.base = base;
        this.files = data.resolve("files").toAbsolutePath().normalize();
        String text = new String(Files.readAllBytes(data.resolve("seed.json")), StandardCharsets.UTF_8);
        Seed seed = NewsServer.GSON.fromJson(text.replace("{base}", base), Seed.class);
        channels = seed.channels;
        ads = seed.ads;
        version = seed.version;
        for (News n : seed.news) {
            n.happen_time = now0 - n.min * 60_000L;
            news.put(n.news_id, n);
            praises.put(n.news_id, n.praise);
        }
        for (Subject s : seed.subjects) {
            s.happen_time = now0 - s.min * 60_000L;
            subjects.put(s.subject_id, s);
        }
        for (User u : seed.users) newUser(u, 6);
        for (Map<String, String> c : seed.comments) {
            addComment(userByMobile(c.get("user")), news.get(Long.parseLong(c.get("news_id"))), c.get("content"), null, 1);
        }
    }

    // ---- read access for tests ----

    /** The last code sent to this mobile (also after it was used), or null. */
    public synchronized String lastCode(String mobile) {
        return lastCodes.get(mobile);
    }

    public synchronized User user(String mobile) {
        return userByMobile(mobile);
    }

    /** Comments and replies of one news, in the order written (deleted ones are gone or reply_deleted). */
    public synchronized List<Comment> comments(long newsId) {
        return comments.stream().filter(c -> c.news_id == newsId).collect(Collectors.toList());
    }

    public synchronized int praiseCount(long newsId) {
        return praises.getOrDefault(newsId, 0);
    }

    /** News ids the user collected. */
    public synchronized Set<Long> collections(long userId) {
        return new HashSet<>(collections.getOrDefault(userId, Map.of()).keySet());
    }

    /** The "list" texts received by track, in order. */
    public synchronized List<String> trackRecords() {
        return new ArrayList<>(track);
    }

    /** Makes getLatestVersion offer the shipped APK (cn.zaldavex.back, versionCode 20) as this version code. */
    public synchronized void setLatestVersion(int code, String name) {
        version.code = code;
        version.name = name;
    }

    /** Calls to this path fail with HTTP 503, as from a server that is down, until reset(). */
    public synchronized void setDown(String path) {
        down.add(path);
    }

    /** getMyChannels lists only these seed channels (none: an empty list); an id the seed lacks is a channel without news. */
    public synchronized void offerChannels(long... ids) {
        offered = new ArrayList<>();
        for (long id : ids) {
            Channel c = channels.stream().filter(x -> x.channel_id == id).findFirst().orElse(null);
            if (c == null) {
                c = new Channel();
                c.channel_id = id;
                c.channel = c.name = "频道" + id;
                c.type = 1;
            }
            offered.add(c);
        }
    }

    /** getFlashAdvert offers one shown link ad of this kind (1 image, 2 video) over a file of data/files, or none for null. */
    public synchronized void offerAd(int kind, String file) {
        offeredAds = new ArrayList<>();
        if (file == null) return;
        Ad a = new Ad();
        a.id = 100 + kind;
        a.kind = kind;
        a.file = file;
        a.type = 2;
        a.state = 1;
        a.advert_url = ads.get(0).advert_url;
        offeredAds.add(a);
    }

    /** Undoes setDown, offerChannels and offerAd. */
    public synchronized void reset() {
        down.clear();
        offered = null;
        offeredAds = null;
    }

    /** Makes getLatestVersion announce this APK md5 (null: the file's own). */
    public synchronized void setApkMd5(String md5) {
        version.md5 = md5;
    }

    /** Makes the offered version a forced upgrade or not. */
    public synchronized void setForceUpgrade(boolean force) {
        version.isForce = force;
    }

    /** Points a news item's video at another URL (e.g. one the server does not have). */
    public synchronized void setVideoUrl(long newsId, String url) {
        news.get(newsId).video_url = url;
    }

    // ---- the API ----

    synchronized Object call(String path, Map<String, String> p, String token, Part file) {
        User me = token == null ? null : users.get(tokens.get(token));
        if (down.contains(path)) throw new HttpStatus(503);
        switch (path) {
            case "sendVcode": return sendCode(p.get("mobile"));
            case "vCodeLogin": return codeLogin(p);
            case "quickLogin": return quickLogin(p);
            case "login": {
                User u = userByMobile(s(p, "user_name"));
                if (u == null || u.password.isEmpty() || !u.password.equals(s(p, "password"))) return fail(274, "用户名或密码错误");
                return ok(login(u, false));
            }
            case "regPhone": {
                String mobile = s(p, "mobile");
                if (n(p, "step") != 2) return sendCode(mobile);
                User u = userByMobile(mobile);
                if (u != null && !u.password.isEmpty()) return fail("该手机号已注册");
                if (s(p, "password").length() < 6) return fail("密码至少 6 位");
                if (!useCode(mobile, s(p, "vcode"))) return fail("验证码错误或已过期");
                if (u == null) {
                    u = newUser(new User(), 0);
                    u.mobile = mobile;
                }
                u.password = s(p, "password");
                return ok(Map.of());
            }
            case "forgetPwd":
                return userByMobile(s(p, "user_name")) == null ? fail("该手机号未注册") : sendCode(s(p, "user_name"));
            case "resetPwd": {
                User u = userByMobile(s(p, "user_name"));
                if (u == null) return fail("该手机号未注册");
                if (s(p, "new_pwd").length() < 6) return fail("密码至少 6 位");
                if (!useCode(u.mobile, s(p, "vcode"))) return fail("验证码错误或已过期");
                u.password = s(p, "new_pwd");
                return ok(Map.of());
            }
            case "getMyChannels": return ok(Map.of("list", offered != null ? offered : channels));
            case "getList": return list(p);
            case "getDetail": return detail(n(p, "news_id"));
            case "getDynamic": return dynamic(n(p, "news_id"), me);
            case "getRelatedNews": return related(n(p, "news_id"));
            case "getReplyList": return replyList(p, me);
            case "praise": return praise(p, me);
            case "praiseReply": return praiseReply(n(p, "reply_id"), me);
            case "search": return search(p);
            case "getSubject": return subject(p);
            case "getSubjectInfo": return subjectInfo(n(p, "subject_id"));
            case "getCategoryNews": return categoryNews(p);
            case "getFlashAdvert": return flashAdvert();
            case "getLatestVersion": return latestVersion((int) n(p, "versionCode"));
            case "track":
                track.add(s(p, "list"));
                return ok(Map.of());
            default:
        }
        if (!Set.of("bindingAccount", "unBindingAccount", "bindingMobile", "updateUserInfo", "cancelAccount",
                "upload", "reply", "delReply", "collect", "getMyCollection").contains(path)) throw new HttpStatus(404);
        if (me == null) throw new HttpStatus(403);
        switch (path) {
            case "bindingAccount": {
                int type = (int) n(p, "type");
                String qid = s(p, "quick_id");
                if (qid.isEmpty() || s(p, "token").isEmpty() || type < 1 || type > 3) return fail("授权信息不完整");
                User owner = userByBind(type, qid);
                if (owner != null && owner != me) return fail("该账号已绑定其他用户");
                me.binds.put(type, qid);
                return ok(Map.of());
            }
            case "unBindingAccount":
                me.binds.remove((int) n(p, "type"));
                return ok(Map.of());
            case "bindingMobile": {
                String mobile = s(p, "mobile");
                if (!MOBILE.matcher(mobile).matches()) return fail("请输入正确的手机号");
                User owner = userByMobile(mobile);
                if (owner != null && owner != me) return fail("该手机号已绑定其他账号");
                if (!useCode(mobile, s(p, "vcode"))) return fail("验证码错误或已过期");
                me.mobile = mobile;
                return ok(Map.of());
            }
            case "updateUserInfo": return updateUser(me, p);
            case "cancelAccount": {
                users.remove(me.user_id);
                tokens.values().removeIf(id -> id == me.user_id);
                collections.remove(me.user_id);
                praisedBy.values().forEach(set -> set.remove(me.user_id));
                comments.forEach(c -> c.praisedBy.remove(me.user_id));
                return ok(Map.of());
            }
            case "upload": {
                if (file == null || file.bytes.length == 0) return fail("没有收到文件");
                String name = "u" + (uploads.size() + 1) + "-" + file.name.replaceAll("[^A-Za-z0-9._-]", "_");
                uploads.put(name, file.bytes);
                return ok(Map.of("img_urls", List.of(base + "files/" + name)));
            }
            case "reply": return reply(p, me);
            case "delReply": return delReply(n(p, "reply_id"), me);
            case "collect": {
                News item = news.get(n(p, "news_id"));
                if (item == null) return fail("新闻不存在");
                Map<Long, Long> mine = collections.computeIfAbsent(me.user_id, k -> new LinkedHashMap<>());
                if (b(p, "undo")) mine.remove(item.news_id);
                else mine.putIfAbsent(item.news_id, System.currentTimeMillis());
                return ok(map("collect_count", collectCount(item.news_id), "is_collected", mine.containsKey(item.news_id)));
            }
            default: { // getMyCollection
                List<Long> ids = collections.getOrDefault(me.user_id, Map.of()).entrySet().stream()
                        .sorted(Map.Entry.<Long, Long>comparingByValue().reversed()).map(Map.Entry::getKey).collect(Collectors.toList());
                List<Object> page = page(ids, (int) n(p, "page"), (int) n(p, "page_size", 20)).stream()
                        .map(id -> item(news.get(id))).collect(Collectors.toList());
                return ok(map("last_news_id", 0, "list", page));
            }
        }
    }

    // ---- accounts ----

    private Object sendCode(String mobile) {
        if (mobile == null || !MOBILE.matcher(mobile).matches()) return fail("请输入正确的手机号");
        Code c = codes.get(mobile);
        long now = System.currentTimeMillis();
        if (c != null && now - c.sentAt < CODE_GAP) return fail("验证码已发送，请 60 秒后再试");
        c = new Code();
        c.code = String.format("%06d", random.nextInt(1_000_000));
        c.sentAt = now;
        codes.put(mobile, c);
        lastCodes.put(mobile, c.code);
        // The code reaches no phone in this stub: it only goes to standard output and to
        // lastCodes, where tests read it, whereas a real verification-code service delivers it to
        // the mobile number by SMS.
        System.out.println("[news-server] verification code for " + mobile + ": " + c.code);
        return ok(Map.of());
    }

    /** True when code is the unexpired one last sent to mobile; it is then used up. */
    private boolean useCode(String mobile, String code) {
        Code c = codes.get(mobile);
        if (c == null || System.currentTimeMillis() - c.sentAt > CODE_TTL || !c.code.equals(code)) return false;
        c.code = "used:" + UUID.randomUUID();
        return true;
    }

    private Object codeLogin(Map<String, String> p) {
        String mobile = s(p, "mobile");
        if (!MOBILE.matcher(mobile).matches()) return fail("请输入正确的手机号");
        if (!useCode(mobile, s(p, "vcode"))) return fail("验证码错误或已过期");
        User u = userByMobile(mobile);
        boolean created = u == null;
        if (created) {
            u = newUser(new User(), 6);
            u.mobile = mobile;
        }
        return ok(login(u, created));
    }

    private Object quickLogin(Map<String, String> p) {
        int type = (int) n(p, "type");
        String qid = s(p, "quick_id");
        if (qid.isEmpty() || s(p, "token").isEmpty() || type < 1 || type > 3) return fail("授权信息不完整");
        User u = userByBind(type, qid);
        boolean created = u == null;
        if (created) {
            u = newUser(new User(), type);
            u.binds.put(type, qid);
        }
        return ok(login(u, created));
    }

    private User newUser(User u, int way) {
        u.user_id = nextUser++;
        u.register_way = way;
        if (u.nickname.isEmpty()) u.nickname = "用户" + (10000 + u.user_id);
        if (u.avatar.isEmpty()) u.avatar = base + "files/avatar.png";
        users.put(u.user_id, u);
        return u;
    }

    /** BaseLoginResultEntity with a new token. */
    private Map<String, Object> login(User u, boolean created) {
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, u.user_id);
        return map("user_id", u.user_id, "account_id", u.user_id, "token", token, "mobile", u.mobile, "user_name", u.mobile,
                "nickname", u.nickname, "avatar", u.avatar, "gender", u.gender, "age", u.age, "birthday", u.birthday,
                "city", "", "email", "", "is_qq", u.binds.containsKey(1), "is_weibo", u.binds.containsKey(2),
                "is_wechat", u.binds.containsKey(3), "label_kind", -1, "label_name", "", "new_account", created,
                "register_way", u.register_way);
    }

    private Object updateUser(User me, Map<String, String> p) {
        if (p.containsKey("nick_name")) {
            String nick = p.get("nick_name");
            if (nick.trim().isEmpty() || nick.matches(".*\\s.*")) return fail("昵称不能为空，也不能含空格");
            if (nick.length() > 20) return fail("昵称太长");
        }
        if (p.containsKey("gender") && !Set.of("0", "1", "").contains(p.get("gender"))) return fail("性别无效");
        if (p.containsKey("nick_name")) me.nickname = p.get("nick_name");
        if (p.containsKey("avatar")) me.avatar = p.get("avatar");
        if (p.containsKey("gender")) me.gender = p.get("gender");
        if (p.containsKey("age")) me.age = (int) n(p, "age");
        if (p.containsKey("birthday")) me.birthday = n(p, "birthday");
        return ok(Map.of());
    }

    private User userByMobile(String mobile) {
        return mobile == null ? null : users.values().stream().filter(u -> u.mobile.equals(mobile)).findFirst().orElse(null);
    }

    private User userByBind(int type, String qid) {
        return users.values().stream().filter(u -> qid.equals(u.binds.get(type))).findFirst().orElse(null);
    }

    // ---- news ----

    private static final Comparator<Map<String, Object>> NEWEST = Comparator
            .comparing((Map<String, Object> m) -> (Long) m.get("happen_time"))
            .thenComparing(m -> (Long) m.get("news_id")).reversed();

    private Object list(Map<String, String> p) {
        long channel = n(p, "channel_id"), cursor = n(p, "news_id");
        List<Map<String, Object>> feed = news.values().stream().filter(x -> x.channel_id == channel).map(this::item).collect(Collectors.toList());
        subjects.values().stream().filter(s -> s.channel_id == channel).forEach(s -> feed.add(subjectItem(s, true)));
        feed.sort(NEWEST);
        int from = 0;
        if (n(p, "operation_type") == 1) {
            from = feed.size();
            for (int i = 0; i < feed.size() && cursor != 0; i++) if ((Long) feed.get(i).get("news_id") == cursor) from = i + 1;
        }
        List<Map<String, Object>> page = feed.subList(from, Math.min(feed.size(), from + (int) n(p, "page_size", 10)));
        return ok(map("last_news_id", page.isEmpty() ? cursor : page.get(page.size() - 1).get("news_id"), "list", page));
    }

    /** NewsListItemEntity of a news. */
    private Map<String, Object> item(News x) {
        return map("news_id", x.news_id, "news_title", x.news_title, "brief", x.brief, "img_url", x.img_url,
                "big_img", x.img_url, "source", x.source, "author", x.author, "happen_time", x.happen_time, "kind", 1,
                "flag", x.flag, "video_time", (long) x.video_time, "video_url", x.video_url, "label", 0,
                "reply_count", live(x.news_id), "review_count", 0, "is_subject", false);
    }

    /** NewsListItemEntity of a subject: its card in a list (with sub_list), or DynamicInfo.subject. */
    private Map<String, Object> subjectItem(Subject s, boolean card) {
        List<News> all = ofSubject(s.subject_id, 0);
        Map<String, Object> m = map("news_id", s.subject_id, "news_title", s.subject_name, "brief", s.subject_desc,
                "img_url", s.img_url, "big_img", s.big_img, "source", "", "author", "", "happen_time", s.happen_time,
                "kind", 17, "flag", s.flag, "video_time", 0L, "subject_id", s.subject_id, "subject_name", s.subject_name,
                "subject_desc", s.subject_desc, "subject_type", s.channel_type, "channel_type", s.channel_type,
                "subject_article_num", all.size(), "article_num", all.size(), "is_subject", true);
        if (card) m.put("sub_list", all.stream().limit(3).map(this::item).collect(Collectors.toList()));
        return m;
    }

    /** News of a subject (of one category when category > 0), newest first. */
    private List<News> ofSubject(long subject, long category) {
        return news.values().stream().filter(x -> x.subject_id == subject && (category == 0 || x.category_id == category))
                .sorted(Comparator.comparingLong((News x) -> x.happen_time).thenComparingLong(x -> x.news_id).reversed())
                .collect(Collectors.toList());
    }

    private Object detail(long id) {
        News x = news.get(id);
        if (x == null) return fail("新闻不存在或已下线");
        List<String> imgs = new ArrayList<>();
        Matcher m = IMG.matcher(x.content);
        while (m.find()) imgs.add(m.group(1));
        int words = x.content.replaceAll("<[^>]*>", "").replaceAll("\\s", "").length();
        return ok(map("news_id", x.news_id, "news_title", x.news_title, "source", x.source, "author", x.author,
                "happen_time", x.happen_time, "brief", x.brief, "content", x.content, "imgs_url", String.join(";", imgs),
                "flag", x.flag, "external_url", x.external_url, "video_url", x.video_url, "video_time", x.video_time,
                "word_length", words, "read_time", Math.max(1, (words + 299) / 300), "can_comment", x.can_comment,
                "date_update", x.happen_time, "open_date", x.happen_time, "img_url", x.img_url, "big_img", x.img_url,
                "share_url", shareUrl(x), "share_title", x.news_title, "share_img", x.img_url, "keywords", "",
                "img_top", "", "img_video", "", "urls", imgs, "related_channel", List.of(), "screen_shot_switch", false));
    }

    private String shareUrl(News x) {
        return x.external_url.isEmpty() ? base + "files/page.html?news_id=" + x.news_id : x.external_url;
    }

    private Object dynamic(long id, User me) {
        News x = news.get(id);
        if (x == null) return fail("新闻不存在或已下线");
        Map<String, Object> m = map("praise_count", praises.getOrDefault(id, 0),
                "is_praise", me != null && praisedBy.getOrDefault(id, Set.of()).contains(me.user_id),
                "collect_count", collectCount(id),
                "is_collect", me != null && collections.getOrDefault(me.user_id, Map.of()).containsKey(id),
                "reply_count", live(id), "review_count", live(id), "forward_count", 0, "list_img_url", x.img_url,
                "share", map("share_url", shareUrl(x), "share_img", x.img_url, "share_title", x.news_title, "share_brief", x.brief),
                "list", List.of());
        Subject s = subjects.get(x.subject_id);
        if (s != null) m.put("subject", subjectItem(s, false));
        return ok(m);
    }

    private Object related(long id) {
        News x = news.get(id);
        if (x == null) return fail("新闻不存在或已下线");
        return ok(map("list", news.values().stream().filter(o -> o.news_id != id && o.channel_id == x.channel_id && o.channel_id != 0)
                .sorted(Comparator.comparingLong((News o) -> o.happen_time).reversed()).limit(3).map(this::item).collect(Collectors.toList())));
    }

    private int collectCount(long id) {
        return (int) collections.values().stream().filter(c -> c.containsKey(id)).count();
    }

    private Object praise(Map<String, String> p, User me) {
        long id = n(p, "news_id");
        if (!news.containsKey(id)) return fail("新闻不存在或已下线");
        boolean undo = b(p, "undo");
        int count = praises.getOrDefault(id, 0);
        Set<Long> who = praisedBy.computeIfAbsent(id, k -> new HashSet<>());
        if (me == null) count = Math.max(0, count + (undo ? -1 : 1));
        else if (undo ? who.remove(me.user_id) : who.add(me.user_id)) count = Math.max(0, count + (undo ? -1 : 1));
        praises.put(id, count);
        return ok(map("praise_count", count, "is_praised", me != null ? who.contains(me.user_id) : !undo));
    }

    private Object search(Map<String, String> p) {
        String key = s(p, "keyword").trim().toLowerCase();
        List<News> hits = key.isEmpty() ? List.of() : news.values().stream().filter(x -> x.news_title.toLowerCase().contains(key))
                .sorted(Comparator.comparingLong((News x) -> x.happen_time).reversed()).collect(Collectors.toList());
        return ok(map("list", page(hits, (int) n(p, "page"), (int) n(p, "limit", 10)).stream().map(this::item).collect(Collectors.toList())));
    }

    private Object subject(Map<String, String> p) {
        Subject s = subjects.get(n(p, "subject_id"));
        if (s == null) return fail("专题不存在");
        List<Map<String, Object>> list = page(ofSubject(s.subject_id, 0), (int) n(p, "page"), (int) n(p, "page_size", 15))
                .stream().map(this::item).collect(Collectors.toList());
        return ok(map("subject_id", s.subject_id, "subject_name", s.subject_name, "subject_desc", s.subject_desc,
                "big_img", s.big_img, "share_url", base + "files/page.html?subject_id=" + s.subject_id,
                "share_title", s.subject_name, "share_img", s.img_url, "channel_type", s.channel_type,
                "last_news_id", list.isEmpty() ? 0L : list.get(list.size() - 1).get("news_id"), "list", list));
    }

    private Object subjectInfo(long id) {
        Subject s = subjects.get(id);
        if (s == null) return fail("专题不存在");
        List<Object> cats = s.categories.stream().map(c -> category(s, c, 0, 6)).collect(Collectors.toList());
        return ok(map("subject_id", s.subject_id, "subject_name", s.subject_name, "subject_desc", s.subject_desc,
                "img_url", s.big_img, "share_url", base + "files/page.html?subject_id=" + s.subject_id,
                "share_title", s.subject_name, "share_img", s.img_url, "channel_type", s.channel_type,
                "last_news_id", 0L, "list", cats));
    }

    private Object categoryNews(Map<String, String> p) {
        Subject s = subjects.get(n(p, "subject_id"));
        long cid = n(p, "category_id");
        Category c = s == null ? null : s.categories.stream().filter(k -> k.category_id == cid).findFirst().orElse(null);
        if (c == null) return fail("栏目不存在");
        return ok(category(s, c, n(p, "news_id"), (int) n(p, "page_size", 6)));
    }

    /** CategoryEntity: the page after the news with id cursor (0 = first page). */
    private Map<String, Object> category(Subject s, Category c, long cursor, int size) {
        List<News> all = ofSubject(s.subject_id, c.category_id);
        int from = 0;
        for (int i = 0; i < all.size() && cursor > 0; i++) if (all.get(i).news_id == cursor) from = i + 1;
        List<News> page = all.subList(Math.min(from, all.size()), Math.min(all.size(), from + Math.max(1, size)));
        boolean more = from + page.size() < all.size();
        return map("category_id", c.category_id, "category_name", c.category_name, "article_num", all.size(), "is_fold", 0,
                "last_news_id", more ? page.get(page.size() - 1).news_id : 0L,
                "news", page.stream().map(this::item).collect(Collectors.toList()));
    }

    // ---- comments ----

    /** Comments not deleted, replies included. */
    private int live(long newsId) {
        return (int) comments.stream().filter(c -> c.news_id == newsId && !c.reply_deleted).count();
    }

    private Object replyList(Map<String, String> p, User me) {
        long id = n(p, "news_id"), cursor = n(p, "reply_id");
        if (!news.containsKey(id)) return fail("新闻不存在或已下线");
        List<Object> list = comments.stream()
                .filter(c -> c.news_id == id && c.first_id == c.reply_id && (cursor <= 0 || c.reply_id < cursor))
                .sorted(Comparator.comparingLong((Comment c) -> c.reply_id).reversed()).limit(n(p, "page_size", 20))
                .map(c -> {
                    Map<String, Object> m = comment(c, me);
                    m.put("second_list", comments.stream().filter(r -> r.first_id == c.reply_id && r != c)
                            .map(r -> comment(r, me)).collect(Collectors.toList()));
                    return m;
                }).collect(Collectors.toList());
        return ok(map("total", (long) live(id), "list", list));
    }

    /** CommentEntity (without second_list). */
    private Map<String, Object> comment(Comment c, User me) {
        return map("reply_id", c.reply_id, "first_id", c.first_id, "user_id", c.user_id, "nickname", c.nickname,
                "avatar", c.avatar, "content", c.content, "happen_time", c.happen_time, "praise_count", c.praise_count,
                "is_praise", me != null && c.praisedBy.contains(me.user_id), "reply_deleted", c.reply_deleted,
                "reply_nickname", c.reply_nickname, "reply_user_id", c.reply_user_id, "relate_type", c.relate_type);
    }

    private Comment addComment(User u, News x, String content, Comment target, int relateType) {
        Comment c = new Comment();
        c.reply_id = nextReply++;
        c.first_id = target == null ? c.reply_id : target.first_id;
        c.news_id = x.news_id;
        c.user_id = u.user_id;
        c.nickname = u.nickname;
        c.avatar = u.avatar;
        c.content = content;
        c.happen_time = System.currentTimeMillis();
        c.relate_type = relateType;
        if (target != null) {
            c.reply_user_id = target.user_id;
            c.reply_nickname = target.nickname;
        }
        comments.add(c);
        return c;
    }

    private Object reply(Map<String, String> p, User me) {
        if (!MOBILE.matcher(me.mobile).matches()) return fail("请先绑定手机号");
        String content = s(p, "content").trim();
        if (content.isEmpty()) return fail("评论内容不能为空");
        News x = news.get(n(p, "news_id"));
        if (x == null) return fail("新闻不存在或已下线");
        if (!x.can_comment) return fail("该新闻已关闭评论");
        Comment target = null;
        if (n(p, "reply_id") > 0) {
            target = find(n(p, "reply_id"));
            if (target == null || target.news_id != x.news_id || target.reply_deleted) return fail("该评论已删除");
            if (target.user_id == me.user_id) return fail("不能回复自己的评论");
        }
        return ok(comment(addComment(me, x, content, target, (int) n(p, "relate_type", 1)), me));
    }

    private Object delReply(long id, User me) {
        Comment c = find(id);
        if (c == null || c.reply_deleted) return fail("该评论已删除");
        if (c.user_id != me.user_id) return fail("只能删除自己的评论");
        boolean top = c.first_id == c.reply_id;
        if (top && comments.stream().anyMatch(r -> r.first_id == c.reply_id && r != c)) {
            c.reply_deleted = true;
            c.content = "该评论已被作者删除";
        } else {
            comments.remove(c);
            Comment parent = find(c.first_id);
            if (!top && parent != null && parent.reply_deleted && comments.stream().noneMatch(r -> r.first_id == parent.reply_id && r != parent)) {
                comments.remove(parent);
            }
        }
        return ok(Map.of());
    }

    private Object praiseReply(long id, User me) {
        Comment c = find(id);
        if (c == null || c.reply_deleted) return fail("该评论已删除");
        if (me == null || c.praisedBy.add(me.user_id)) c.praise_count++;
        return ok(map("praise_count", c.praise_count, "is_praised", true));
    }

    private Comment find(long id) {
        return comments.stream().filter(c -> c.reply_id == id).findFirst().orElse(null);
    }

    // ---- splash ads, version, files ----

    private Object flashAdvert() {
        List<Object> list = new ArrayList<>();
        for (Ad a : offeredAds != null ? offeredAds : ads) {
            Path f = files.resolve(a.file);
            long modified;
            try {
                modified = Files.getLastModifiedTime(f).toMillis();
            } catch (IOException e) {
                continue;
            }
            list.add(map("id", a.id, "kind", a.kind, "url", base + "files/" + a.file, "md5", md5(file(a.file)),
                    "type", a.type, "advert_url", a.advert_url, "state", a.state, "label_position", a.label_position,
                    "show_label", a.show_label, "date_update", modified, "title", a.title, "title_share", a.title_share,
                    "img_share", a.img_share, "brief_share", a.brief_share));
        }
        return ok(map("list", list));
    }

    private Object latestVersion(int code) {
        byte[] apk = file(version.file);
        return ok(map("is_latest", code >= version.code, "isForce", version.isForce, "version", String.valueOf(version.code),
                "versionName", version.name, "desc", version.desc, "download_url", base + "files/" + version.file,
                "apk_md5", version.md5 != null ? version.md5 : apk == null ? "" : md5(apk)));
    }

    /** Bytes of an upload or of a file under data/files, or null. */
    synchronized byte[] file(String name) {
        if (uploads.containsKey(name)) return uploads.get(name);
        Path f = files.resolve(name).normalize();
        try {
            return f.startsWith(files) && Files.isRegularFile(f) ? Files.readAllBytes(f) : null;
        } catch (IOException e) {
            return null;
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte x : MessageDigest.getInstance("MD5").digest(data)) sb.append(String.format("%02x", x));
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    // ---- helpers ----

    private static Map<String, Object> ok(Object data) {
        return map("status", 0, "message", "success", "data", data);
    }

    private static Map<String, Object> fail(String message) {
        return fail(1, message);
    }

    private static Map<String, Object> fail(int status, String message) {
        return map("status", status, "message", message, "data", null);
    }

    private static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** Page (1-based; below 1 counts as 1) of a list. */
    private static <T> List<T> page(List<T> all, int page, int size) {
        int from = (Math.max(page, 1) - 1) * Math.max(size, 1);
        return from >= all.size() ? List.of() : all.subList(from, Math.min(all.size(), from + Math.max(size, 1)));
    }

    private static String s(Map<String, String> p, String k) {
        return p.getOrDefault(k, "");
    }

    private static long n(Map<String, String> p, String k) {
        return n(p, k, 0);
    }

    private static long n(Map<String, String> p, String k, long dflt) {
        try {
            String v = p.getOrDefault(k, "").trim();
            return v.isEmpty() ? dflt : v.matches("-?\\d+") ? Long.parseLong(v) : (long) Double.parseDouble(v);
        } catch (NumberFormatException e) {
            return dflt;
        }
    }

    private static boolean b(Map<String, String> p, String k) {
        return Arrays.asList("true", "1").contains(s(p, k).trim().toLowerCase());
    }
}
