/*
 * Battle report message whose body is the list of report text parts. The array, and any of its
 * entries, may be null when the stream sent none.
 */
package unnamed;

/**
 * Game-server reply handled by the views' listeners; it travels on a ChatMessage channel of the
 * EventBus.
 */
public class BattleReportResponse extends ChatMessage {
    private String[] reportParts;

    public String[] getReportParts() {
        return reportParts;
    }

    public void setReportParts(String[] reportParts) {
        this.reportParts = reportParts;
    }
}
