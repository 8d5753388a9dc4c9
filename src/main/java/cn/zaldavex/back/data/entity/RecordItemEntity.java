/*
 * Plain record of eight fields, each with a getter and setter: ints a and w, longs t and u, and
 * strings o, os, p and vno. Setters store values without checks, and unset fields keep Java
 * defaults, 0 for numbers and null for strings.
 */
package cn.zaldavex.back.data.entity;

public class RecordItemEntity {
    private int a;
    private String o;
    private String os;
    private String p;
    private long t;
    private long u;
    private String vno;
    private int w;

    public int getA() {
        return this.a;
    }

    public String getO() {
        return this.o;
    }

    public String getOs() {
        return this.os;
    }

    public String getP() {
        return this.p;
    }

    public long getT() {
        return this.t;
    }

    public long getU() {
        return this.u;
    }

    public String getVno() {
        return this.vno;
    }

    public int getW() {
        return this.w;
    }

    public void setA(int i) {
        this.a = i;
    }

    public void setO(String str) {
        this.o = str;
    }

    public void setOs(String str) {
        this.os = str;
    }

    public void setP(String str) {
        this.p = str;
    }

    public void setT(long j) {
        this.t = j;
    }

    public void setU(long j) {
        this.u = j;
    }

    public void setVno(String str) {
        this.vno = str;
    }

    public void setW(int i) {
        this.w = i;
    }
}
