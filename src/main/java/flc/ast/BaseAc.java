package flc.ast;

import androidx.databinding.ViewDataBinding;

import stark.common.basic.base.BaseActivity1;

/**
 * The app's base screen: layout from onCreate(), binding in mDataBinding, clicks to onClickCallback.
 */
public abstract class BaseAc<B extends ViewDataBinding> extends BaseActivity1<B> {
}
