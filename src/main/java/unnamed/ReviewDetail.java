/*
 * Holds one review as a title, a body, a rating, a total, a helpful count and a verified flag,
 * each written by its own setter during decoding.
 */
package unnamed;

/**
 * Record decoded by ReviewStreamReader.
 */
public class ReviewDetail {
    private String body;
    private int helpful;
    private int rating;
    private String title;
    private int total;
    /**
     * Stays false until setVerified is called, because Java starts a boolean field at false.
     */
    private boolean verified;

    public void setBody(String body) {
        this.body = body;
    }

    public void setHelpful(int helpful) {
        this.helpful = helpful;
    }

    public void setRating(int rating) {
        this.rating = rating;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setVerified(boolean verified) {
        this.verified = verified;
    }
}
