/*
 * Holds a Result string and a list of preventive-action entries, each carrying a single string;
 * the accessors only store and return values.
 */
package com.info.pavitra.dto;

import java.util.List;

public class PreventiveActionDto {
    private String Result;
    private List<PreventiveAction> preventiveActions;


    public static class PreventiveAction{
        private String PreventiveAction;

        public String getPreventiveAction() {
            return PreventiveAction;
        }

        public void setPreventiveAction(String preventiveAction) {
            // The parameter differs from the field only by case, and Java is case-sensitive, so
            // this assignment writes the field without needing this.
            PreventiveAction = preventiveAction;
        }
    }

    public String getResult() {
        return Result;
    }

    public void setResult(String result) {
        Result = result;
    }

    public List<PreventiveAction> getPreventiveActions() {
        return preventiveActions;
    }

    public void setPreventiveActions(List<PreventiveAction> preventiveActions) {
        this.preventiveActions = preventiveActions;
    }
}
