package ads.core;

import java.util.ArrayList;

// Receives the items that a Worker delivers.
public interface DeliveryListener {
    void deliver(ArrayList items);
}
