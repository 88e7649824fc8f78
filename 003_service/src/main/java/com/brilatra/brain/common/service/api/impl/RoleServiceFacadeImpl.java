/*
 * Exposes role list, detail, create, update and delete behind RoleServiceFacade, fetching the
 * matching service from SpringUtils on each call and returning its Resp. The reads run outside any
 * transaction opened here, while the three writes each run under REQUIRED propagation. In every
 * method a thrown exception becomes a Resp from ExceptionHandler, and the writes first mark the
 * transaction rollback-only. Callers therefore learn of a failure from the Resp, not from an
 * exception.
 */
package com.brilatra.brain.common.service.api.impl;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.exception.ExceptionHandler;
import com.brilatra.brain.common.model.RoleModel;
import com.brilatra.brain.common.service.api.RoleServiceFacade;
import com.brilatra.brain.common.service.api.dto.role.CreateRoleReqDTO;
import com.brilatra.brain.common.service.api.dto.role.DeleteRoleReqDTO;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.role.QueryRoleListReqDTO;
import com.brilatra.brain.common.service.api.dto.role.UpdateRoleReqDTO;
import com.brilatra.brain.common.service.role.RoleCreateService;
import com.brilatra.brain.common.service.role.RoleDeleteService;
import com.brilatra.brain.common.service.role.RoleDetailService;
import com.brilatra.brain.common.service.role.RoleListService;
import com.brilatra.brain.common.service.role.RoleUpdateService;
import com.brilatra.brain.common.utils.SpringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class RoleServiceFacadeImpl implements RoleServiceFacade {

    @Autowired
    private ExceptionHandler exceptionHandler;

    @Override
    public Resp<List<RoleModel>> list(Req<QueryRoleListReqDTO> req) {
        try {
            // The lookup is inside the try, so a missing or failing service also ends in
            // ExceptionHandler.
            RoleListService roleListService = SpringUtils.getBean(RoleListService.class);
            return roleListService.execute(req);
        } catch (Exception e) {
            return exceptionHandler.handleException(e);
        }
    }

    @Override
    public Resp<RoleModel> detail(Req<QueryRoleDetailReqDTO> req) {
        try {
            // Detail is not transactional, so its catch marks no rollback.
            RoleDetailService roleDetailService = SpringUtils.getBean(RoleDetailService.class);
            return roleDetailService.execute(req);
        } catch (Exception e) {
            return exceptionHandler.handleException(e);
        }
    }

    /**
     * Joins an active transaction or starts a new one. The catch below marks the transaction for
     * rollback and turns a service exception into a returned Resp.
     */
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    @Override
    public Resp create(Req<CreateRoleReqDTO> req) {
        try {
            RoleCreateService roleCreateService = SpringUtils.getBean(RoleCreateService.class);
            return roleCreateService.execute(req);
        } catch (Exception e) {
            // This is required because the exception is caught here: with nothing escaping, the
            // proxy would commit and rollbackFor would never apply.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return exceptionHandler.handleException(e);
        }
    }

    /**
     * Update uses the same transaction and error handling as create: a failing RoleUpdateService
     * rolls back the joined or new transaction, and the method still returns normally.
     */
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    @Override
    public Resp update(Req<UpdateRoleReqDTO> req) {
        try {
            RoleUpdateService roleUpdateService = SpringUtils.getBean(RoleUpdateService.class);
            return roleUpdateService.execute(req);
        } catch (Exception e) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return exceptionHandler.handleException(e);
        }
    }

    /**
     * Delete follows the same pattern as create and update. If it runs inside a caller's
     * transaction, a failure here marks that outer transaction rollback-only as well, so the
     * caller's other changes in it are rolled back too.
     */
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    @Override
    public Resp delete(Req<DeleteRoleReqDTO> req) {
        try {
            RoleDeleteService roleDeleteService = SpringUtils.getBean(RoleDeleteService.class);
            return roleDeleteService.execute(req);
        } catch (Exception e) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return exceptionHandler.handleException(e);
        }
    }
}
