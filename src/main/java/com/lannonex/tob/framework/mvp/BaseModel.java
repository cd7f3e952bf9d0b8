package com.lannonex.tob.framework.mvp;

import com.lannonex.tob.framework.repository.RepositoryManager;

/**
 * Model base: gives the subclass the repository manager that obtains the Retrofit services.
 */
public class BaseModel implements IModel {
    protected RepositoryManager mRepositoryManager;

    public BaseModel(RepositoryManager repositoryManager) {
        this.mRepositoryManager = repositoryManager;
    }

    @Override
    public void onDestroy() {
        mRepositoryManager = null;
    }
}
