/*
 * Builds one readable string of reference names from a list of biller validation rules. For each
 * rule in turn it gathers the names from the positive, negative, optional positive and optional
 * negative test data, in that order, and then joins them all with commas and a final " and ".
 */
package za.co.sb.payments.common.client.utils.biller;

import java.util.ArrayList;
import java.util.List;

import za.co.sb.payments.to.biller.BillerRuleDetailsTO;
import za.co.sb.payments.to.biller.BillerValidationRuleTO;

public class BillerStringParamGenerator {
	
	public static String generateParam(List<BillerValidationRuleTO> billerValidationRuleTOs) {
		List<String> params = new ArrayList<>();
		StringBuilder builder= new StringBuilder();
		// Null or empty test-data lists are skipped, but a null rule list or a null rule throws
		// NullPointerException.
		for(BillerValidationRuleTO ruleTO: billerValidationRuleTOs) {
			if(!(ruleTO.getPositiveTestData() == null|| ruleTO.getPositiveTestData().isEmpty())) {
				for(BillerRuleDetailsTO billerRuleDetailsTO: ruleTO.getPositiveTestData()) {
					params.add(billerRuleDetailsTO.getReferenceName());
				}
			}
			if(!(ruleTO.getNegativeTestData() == null|| ruleTO.getNegativeTestData().isEmpty())) {
				for(BillerRuleDetailsTO billerRuleDetailsTO: ruleTO.getNegativeTestData()) {
					params.add(billerRuleDetailsTO.getReferenceName());
				}
			}
			if(!(ruleTO.getOptPositiveTestData() == null|| ruleTO.getOptPositiveTestData().isEmpty())) {
				for(BillerRuleDetailsTO billerRuleDetailsTO: ruleTO.getOptPositiveTestData()) {
					params.add(billerRuleDetailsTO.getReferenceName());
				}
			}
			if(!(ruleTO.getOptNegativeTestData() == null|| ruleTO.getOptNegativeTestData().isEmpty())) {
				for(BillerRuleDetailsTO billerRuleDetailsTO: ruleTO.getOptNegativeTestData()) {
					params.add(billerRuleDetailsTO.getReferenceName());
				}
			}
		}
		// Names A, B, C give "A,B and C", with no space after the comma; one name gives "A", two
		// give "A and B", and no names give an empty string.
		for(int i=0; i<params.size();i++) {
			if(i==0) {
				builder.append(params.get(i));
			} else if(i==params.size()-1) {
				builder.append(" and ");
				builder.append(params.get(i));
			} else {
				builder.append(",");
				builder.append(params.get(i));
			}
			
		}
		return builder.toString();
	}
}
