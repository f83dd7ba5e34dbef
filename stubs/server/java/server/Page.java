// Part of the server replacement (see AppServer): a web page the app opens in its WebActivity.
package server;

public class Page {
    final String html;

    public Page(String title, String body) {
        html = "<html><head><meta charset=\"utf-8\"><title>" + title + "</title></head><body><h3>" + title
                + "</h3>" + body + "</body></html>";
    }
}
