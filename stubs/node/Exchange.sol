// SPDX-License-Identifier: MIT
// Stand-in: the swap providers' exchange, which stubs/node/start.js places at the address the swap
// stand-in's trades send to (stubs/server/data/swap.json "router"), holding a reserve of ETH and of
// each listed token. A swap takes the sold amount (ETH as the value, a token through the approval
// sent before) and pays the quoted amount of the bought token to the sender.
pragma solidity ^0.8.20;

interface IToken {
    function transfer(address to, uint256 value) external returns (bool);
    function transferFrom(address from, address to, uint256 value) external returns (bool);
}

contract Exchange {
    /** The address the token list gives the native asset. */
    address constant NATIVE = 0xEeeeeEeeeEeEeeEeEeEeeEEEeeeeEeeeeeeeEEeE;

    function swap(address fromToken, address toToken, uint256 amount, uint256 toAmount) external payable {
        if (fromToken == NATIVE) require(msg.value == amount, "value");
        else require(IToken(fromToken).transferFrom(msg.sender, address(this), amount), "transferFrom");
        if (toToken == NATIVE) {
            (bool sent, ) = msg.sender.call{value: toAmount}("");
            require(sent, "send");
        } else {
            require(IToken(toToken).transfer(msg.sender, toAmount), "transfer");
        }
    }
}
