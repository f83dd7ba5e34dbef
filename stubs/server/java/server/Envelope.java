// Part of the server replacement (see AppServer): the envelope of every answer the app parses.
package server;

public class Envelope {
    public int ret_code;
    public boolean ret_success;
    public int ret_count;
    public String ret_msg = "";
    public Object ret_ticket;
    public Object ret_data;
    public Object ret_object;

    public static Envelope ok() {
        Envelope e = new Envelope();
        e.ret_code = 1;
        e.ret_success = true;
        return e;
    }

    public static Envelope fail(String msg) {
        Envelope e = new Envelope();
        e.ret_msg = msg;
        return e;
    }

    public Envelope data(Object d) {
        ret_data = d;
        return this;
    }

    public Envelope object(Object o) {
        ret_object = o;
        return this;
    }

    public Envelope count(int c) {
        ret_count = c;
        return this;
    }

    public Envelope msg(String m) {
        ret_msg = m;
        return this;
    }

    public Envelope ticket(Object t) {
        ret_ticket = t;
        return this;
    }
}
