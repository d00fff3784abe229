/*
 * Wrapper message that carries one QuestData, attached through setQuest.
 */
package unnamed;

/**
 * Message decoded by QuestInfoReader.
 */
public class QuestInfo {
    private QuestData quest;

    public void setQuest(QuestData quest) {
        this.quest = quest;
    }
}
