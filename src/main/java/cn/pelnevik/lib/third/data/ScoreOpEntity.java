package cn.pelnevik.lib.third.data;

import java.io.Serializable;

/**
 * One score rule: a url prefix and the id reported for urls that start with it.
 */
public class ScoreOpEntity implements Serializable {
    private int id;
    private String rule;

    public int getId() {
        return id;
    }

    public String getRule() {
        return rule;
    }
}
