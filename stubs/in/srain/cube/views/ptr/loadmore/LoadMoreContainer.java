// Small working replacement for LoadMoreContainer (in.srain.cube.views.ptr.loadmore): the members the app calls.
package in.srain.cube.views.ptr.loadmore;

public interface LoadMoreContainer {
    void useDefaultFooter();

    void setAutoLoadMore(boolean autoLoadMore);

    void setLoadMoreHandler(LoadMoreHandler handler);

    void loadMoreFinish(boolean emptyResult, boolean hasMore);
}
