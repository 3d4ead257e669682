/*
 * Holds the five strings that describe one book. They are set once in the constructor and read
 * only through getters, which ResultAdapter shows as author, title, accession number, date and
 * file size.
 */
package com.zendaza.dhammabookshelf;

/**
 * One book detail from the server's list.
 */
public class ResultList {
    private String author;
    private String title;
    private String accno;
    private String date;
    /**
     * Read through getFileSize, the only getter whose name differs from its field.
     */
    private String filesize;

    public ResultList(String author, String title, String accno, String date, String filesize) {
        this.author = author;
        this.title = title;
        this.accno = accno;
        this.date = date;
        this.filesize = filesize;
    }

    public String getAuthor() {
        return author;
    }

    public String getTitle() {
        return title;
    }

    public String getAccno() {
        return accno;
    }

    public String getDate() {
        return date;
    }

    public String getFileSize() {
        return filesize;
    }
}
