/*
 * Serializable carrier for the current transaction's working set: the transaction name plus user,
 * role, party, entity group, entity, branch, frame, pending-transaction, transaction and
 * document-register data. Every accessor just reads or replaces one field, with no checks or
 * copying, so the objects a caller sets are the same ones every later reader sees. BaseService
 * obtains one through ServiceContext and reads its branch data to fill in a branch code.
 */
package com.brilatra.brain.business.common.module;

import com.brilatra.brain.business.common.dal.data.BranchData;
import com.brilatra.brain.business.common.dal.data.EntityData;
import com.brilatra.brain.business.common.dal.data.EntityGroupData;
import com.brilatra.brain.business.common.dal.data.FrameData;
import com.brilatra.brain.business.common.dal.data.PartyData;
import com.brilatra.brain.business.common.dal.data.PendingTransactionData;
import com.brilatra.brain.business.common.dal.data.RoleData;
import com.brilatra.brain.business.common.dal.data.TransactionData;
import com.brilatra.brain.business.common.dal.data.UserData;
import com.brilatra.brain.common.document.DocumentRegister;

import java.io.Serializable;
import java.util.List;

public class SysModule implements Serializable {

	/**
	 * Name constant for this class; nothing in this class reads it.
	 */
	public static final String NAME = "SysModule";
	/**
	 * Fixed value, so serialized instances stay readable as long as the fields stay compatible.
	 */
	private static final long serialVersionUID = 1033477730238782261L;

	private String classMethod; // 交易名称

	private UserData userData;

	private RoleData roleData;

	private PartyData partyData;

	private EntityGroupData entityGroupData;

	private EntityData entityData;

	private BranchData branchData;

	private FrameData frameData;

	/**
	 * Accessed as getPendingData and setPendingData, not by its type name.
	 */
	private PendingTransactionData pendingData;

	private List<DocumentRegister> documentRegisterList;

	private TransactionData transactionData;

	public String getClassMethod() {
		return classMethod;
	}

	public void setClassMethod(String classMethod) {
		this.classMethod = classMethod;
	}

	public UserData getUserData() {
		return userData;
	}

	public void setUserData(UserData userData) {
		this.userData = userData;
	}

	public RoleData getRoleData() {
		return roleData;
	}

	public void setRoleData(RoleData roleData) {
		this.roleData = roleData;
	}

	public PartyData getPartyData() {
		return partyData;
	}

	public void setPartyData(PartyData partyData) {
		this.partyData = partyData;
	}

	public EntityGroupData getEntityGroupData() {
		return entityGroupData;
	}

	public void setEntityGroupData(EntityGroupData entityGroupData) {
		this.entityGroupData = entityGroupData;
	}

	public EntityData getEntityData() {
		return entityData;
	}

	public void setEntityData(EntityData entityData) {
		this.entityData = entityData;
	}

	/**
	 * BaseService.setBranch reads this; while it is null, no branchCode entry is added to the
	 * caller's map.
	 */
	public BranchData getBranchData() {
		return branchData;
	}

	public void setBranchData(BranchData branchData) {
		this.branchData = branchData;
	}

	public FrameData getFrameData() {
		return frameData;
	}

	public void setFrameData(FrameData frameData) {
		this.frameData = frameData;
	}

	public PendingTransactionData getPendingData() {
		return pendingData;
	}

	public void setPendingData(PendingTransactionData pendingData) {
		this.pendingData = pendingData;
	}

	/**
	 * Returns the stored list itself, so a caller's changes to it alter this module's state.
	 */
	public List<DocumentRegister> getDocumentRegisterList() {
		return documentRegisterList;
	}

	public void setDocumentRegisterList(List<DocumentRegister> documentRegisterList) {
		this.documentRegisterList = documentRegisterList;
	}

	public TransactionData getTransactionData() {
		return transactionData;
	}

	public void setTransactionData(TransactionData transactionData) {
		this.transactionData = transactionData;
	}

}
