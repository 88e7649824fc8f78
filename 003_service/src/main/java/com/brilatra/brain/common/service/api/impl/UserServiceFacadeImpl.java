/*
 * Serves user list, detail, create, update and delete behind UserServiceFacade, handing each Req
 * to the matching user service fetched from SpringUtils and passing its Resp back. List and detail
 * start no transaction of their own; create, update and delete join the caller's transaction or
 * open one. Exceptions always come back as a Resp built by ExceptionHandler. In the three writes
 * the transaction is marked rollback-only first, so nothing from a failed write is committed.
 */
package com.brilatra.brain.common.service.api.impl;

import com.brilatra.brain.base.rpc.Req;
import com.brilatra.brain.base.rpc.Resp;
import com.brilatra.brain.common.exception.ExceptionHandler;
import com.brilatra.brain.common.model.UserModel;
import com.brilatra.brain.common.service.api.UserServiceFacade;
import com.brilatra.brain.common.service.api.dto.user.CreateUserReqDTO;
import com.brilatra.brain.common.service.api.dto.user.DeleteUserReqDTO;
import com.brilatra.brain.common.service.api.dto.user.QueryUserDetailReqDTO;
import com.brilatra.brain.common.service.api.dto.user.QueryUserListReqDTO;
import com.brilatra.brain.common.service.api.dto.user.UpdateUserReqDTO;
import com.brilatra.brain.common.service.user.UserCreateService;
import com.brilatra.brain.common.service.user.UserDeleteService;
import com.brilatra.brain.common.service.user.UserDetailService;
import com.brilatra.brain.common.service.user.UserListService;
import com.brilatra.brain.common.service.user.UserUpdateService;
import com.brilatra.brain.common.utils.SpringUtils;

import java.util.List;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.stereotype.Service;
import org.springframework.transaction.annotation.Propagation;
import org.springframework.transaction.annotation.Transactional;
import org.springframework.transaction.interceptor.TransactionAspectSupport;

@Service
public class UserServiceFacadeImpl implements UserServiceFacade {

    @Autowired
    private ExceptionHandler exceptionHandler;

    @Override
    public Resp<List<UserModel>> list(Req<QueryUserListReqDTO> req) {
        try {
            // The service is looked up on each call inside the try, so a lookup failure gets the
            // same ExceptionHandler Resp as a query failure.
            UserListService userListService = SpringUtils.getBean(UserListService.class);
            return userListService.execute(req);
        } catch (Exception e) {
            return exceptionHandler.handleException(e);
        }
    }

    @Override
    public Resp<UserModel> detail(Req<QueryUserDetailReqDTO> req) {
        try {
            UserDetailService userDetailService = SpringUtils.getBean(UserDetailService.class);
            return userDetailService.execute(req);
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
    public Resp create(Req<CreateUserReqDTO> req) {
        try {
            UserCreateService userCreateService = SpringUtils.getBean(UserCreateService.class);
            return userCreateService.execute(req);
        } catch (Exception e) {
            // The catch stops the exception from reaching the transaction proxy, so rollbackFor
            // alone would not roll back. This call is what makes the proxy roll back instead of
            // commit.
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return exceptionHandler.handleException(e);
        }
    }

    /**
     * Update is handled like create: a failing UserUpdateService has its joined or new transaction
     * marked rollback-only, then the error comes back as a Resp.
     */
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    @Override
    public Resp update(Req<UpdateUserReqDTO> req) {
        try {
            UserUpdateService userUpdateService = SpringUtils.getBean(UserUpdateService.class);
            return userUpdateService.execute(req);
        } catch (Exception e) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return exceptionHandler.handleException(e);
        }
    }

    /**
     * Delete follows the same pattern as create and update. When it joins a caller's transaction,
     * marking it rollback-only here also undoes the caller's earlier changes in that transaction.
     */
    @Transactional(propagation = Propagation.REQUIRED,rollbackFor = Exception.class)
    @Override
    public Resp delete(Req<DeleteUserReqDTO> req) {
        try {
            UserDeleteService userDeleteService = SpringUtils.getBean(UserDeleteService.class);
            return userDeleteService.execute(req);
        } catch (Exception e) {
            TransactionAspectSupport.currentTransactionStatus().setRollbackOnly();
            return exceptionHandler.handleException(e);
        }
    }
}
