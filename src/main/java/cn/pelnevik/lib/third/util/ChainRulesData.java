/*
 * Keeps one process-wide, in-memory list of ScoreOpEntity rules and maps a url to the id of the
 * first rule whose rule string is a prefix of it. Rules are added with addRule, tested in
 * insertion order by containsId and dropped all at once by clear.
 */
package cn.pelnevik.lib.third.util;

import cn.pelnevik.lib.third.data.ScoreOpEntity;

import java.util.ArrayList;

public class ChainRulesData {
    private ArrayList<ScoreOpEntity> rules = new ArrayList<>();
    private static ChainRulesData instance = null;

    public static ChainRulesData getInstance() {
        if(instance==null) {
            synchronized (ChainRulesData.class) {
                if(instance==null) {
                    instance = new ChainRulesData();
                }
            }
        }
        return instance;
    }

    private ChainRulesData() {

    }

    public void addRule(ScoreOpEntity entity) {
        rules.add(entity);
    }

    /**
     * Returns the id of the first rule that prefixes either the url as given or the url with its
     * "from=" parameter removed, or 0 when no rule matches. The url must not be null.
     */
    public int containsId(String url) {
        String match = getMatchUrl(url);
        for(ScoreOpEntity entity : rules) {
            if(url.startsWith(entity.getRule())) {
                return entity.getId();
            } else if(match.startsWith(entity.getRule())) {
                return entity.getId();
            }
        }
        return 0;
    }

    // Strips the "from=..." parameter (up to and including the next '&') from the url
    private String getMatchUrl(String url) {
        int fromIndex = url.indexOf("from=");
        if(fromIndex>=0) {
            String head = url.substring(0, fromIndex);
            String tail = url.substring(fromIndex);
            int pos = tail.indexOf("&");
            // When no '&' follows "from=", pos is -1, so substring(0) keeps the whole tail and the
            // url comes back unchanged.
            return head+tail.substring(pos+1);
        }
        return url;
    }

    public void clear() {
        rules.clear();
    }
}
