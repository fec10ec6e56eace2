// Small working replacement for LoadMoreHandler (in.srain.cube.views.ptr.loadmore).
package in.srain.cube.views.ptr.loadmore;

public interface LoadMoreHandler {
    void onLoadMore(LoadMoreContainer loadMoreContainer);
}
