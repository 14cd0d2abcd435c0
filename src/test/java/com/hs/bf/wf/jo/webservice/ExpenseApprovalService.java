package com.hs.bf.wf.jo.webservice;

import com.hs.bf.wf.jo.HWActivity;
import com.hs.bf.wf.jo.HWException;
import com.hs.bf.wf.jo.HWProcessVariables;

/**
 * Example of a per-process service, as the process designer generates it for the process
 * definition "Expense Approval". A caller names the process instance by the value of its
 * instance variable "note" and carries its session string in the SOAP header that HWSHandler
 * reads.
 */
public class ExpenseApprovalService extends BasicService {

	/**
	 * Set the variable "amount" of the expense process whose variable "note" is note.
	 *
	 * @param note Value of the variable "note" that names the process
	 * @param amount New value of the variable "amount"
	 * @throws HWException
	 */
	public void setAmount(String note, double amount) throws HWException
	{
		_addLookupKey('I', "note", note);
		HWActivity activity = _lookupActivity("Approve");
		HWProcessVariables variables = activity.getProcessVariables();
		_setProcessVariable(variables, 'I', "amount", amount);
		variables.update();
	}
}
