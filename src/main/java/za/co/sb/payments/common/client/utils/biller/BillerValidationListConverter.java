/*
 * Converts in both directions between biller rule detail objects and their reference names,
 * keeping the list order.
 */
package za.co.sb.payments.common.client.utils.biller;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.payments.to.biller.BillerRuleDetailsTO;

public class BillerValidationListConverter {

    public static List<String> getValidationList(List<BillerRuleDetailsTO> tempList) {
    	List<String> returnList = new ArrayList<String>();
    	for (BillerRuleDetailsTO billerRuleDetailsTO : tempList) {
			returnList.add(billerRuleDetailsTO.getReferenceName());
    	}
    	return returnList;
    }
    
    /**
     * Each string becomes a new BillerRuleDetailsTO with only its reference name set, so a round
     * trip through both methods keeps the names but not any other fields; a null list throws
     * NullPointerException.
     */
    public static List<BillerRuleDetailsTO> getValidationListRev(List<String> tempList) {
    	List<BillerRuleDetailsTO> returnList = new ArrayList<BillerRuleDetailsTO>();
    	BillerRuleDetailsTO billerRuleDetailsTO = null;
    	for (String e : tempList) {
    		billerRuleDetailsTO = new BillerRuleDetailsTO();
    		billerRuleDetailsTO.setReferenceName(e);
			returnList.add(billerRuleDetailsTO);
    	}
    	return returnList;
    }
}
